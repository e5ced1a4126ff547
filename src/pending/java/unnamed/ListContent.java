/*
 * Composable wrapper that renders ChipComposables.ChipList from a stored list of items, a Flow4
 * state and an item-click callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final List items;
    public final Flow4 state;
    public final Function1 onItemClick;

    public ListContent(List list, Flow4 flow4, Function1 function1, int i) {
        this.items = list;
        this.state = flow4;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's int flags are unboxed and ignored, and updateChangedFlags(1) is passed
        // instead. The constructor's int parameter is not stored either.
        ChipComposables.ChipList(this.items, this.state, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
