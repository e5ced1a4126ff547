/*
 * Captures an item list, an ItemState and a Navigator so that ItemsComposer.Content can be run
 * again as a two-argument function of a Composer and change flags. Each invoke call draws the
 * content again from the same three captured values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {
    public final ArrayList items;
    public final ItemState itemState;
    public final Navigator navigator;

    public ItemsLambda(ArrayList items, ItemState itemState, Navigator navigator, int changed) {
        this.items = items;
        this.itemState = itemState;
        this.navigator = navigator;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming change flags are only unboxed and are not passed on, so Content always
        // receives updateChangedFlags(1).
        ItemsComposer.Content(this.items, this.itemState, this.navigator, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
