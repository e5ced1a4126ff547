/*
 * Function2 that redraws one toolbar toggle when Compose calls it: invoke casts the first argument
 * to a Composer and hands the stored item and selected flag to ToggleHelper.toggle.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagContent implements Function2 {
    public final NavigationController item;
    public final boolean selected;

    public FlagContent(NavigationController toolbarItem, boolean selected, int flags) {
        this.item = toolbarItem;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on come from the constant 1, not from the incoming Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ToggleHelper.toggle(this.item, this.selected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
