/*
 * Function2 that takes a Composer and an Integer and calls ContentRow with the captured items,
 * colors and composable content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ListPanelContent implements Function2 {
    public final List items;
    public final ButtonColors3 colors;
    public final ComposableLambda content;
    public final int changedFlags;

    public ListPanelContent(List list, ButtonColors3 buttonColors3, ComposableLambda composableContent4, int i) {
        this.items = list;
        this.colors = buttonColors3;
        this.content = composableContent4;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before updateChangedFlags, so stored 6 becomes
        // 7; the Integer argument is only cast and checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContentListComposablesKt.ContentRow(this.items, this.colors, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
