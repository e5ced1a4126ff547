/*
 * Sheet content lambda. The scope and selected item are only checked for null, and the fourth
 * argument is read as a number and ignored. NavEntryContent.content renders the held
 * modifierHolder with the given composer and zero flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SheetContent2 implements Function4 {
    public final ModifierHolder modifierHolder;

    public SheetContent2(ModifierHolder modifierHolder) {
        this.modifierHolder = modifierHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ContentScope contentScope = (ContentScope) p1;
        SelectedItem selectedItem = (SelectedItem) p2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p3;
        ((Number) p4).intValue();
        contentScope.getClass();
        selectedItem.getClass();
        NavEntryContent.content(modifierHolder, null, composer, 0);
        return Unit.INSTANCE;
    }
}
