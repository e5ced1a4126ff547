/*
 * Registers a list as lazy items: its size, an index accessor over it and a composable row
 * renderer built from the list and the item content.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemsLambda implements Function1 {
    public final List items;
    public final Function1 itemContent;

    public LazyItemsLambda(List list, Function1 function1) {
        this.items = list;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object object) {
        ViewCallbacks viewCallbacks = (ViewCallbacks) object;
        viewCallbacks.getClass();
        List list = this.items;
        // The count is taken when this runs; later changes to the list are not reflected in it.
        int size = list.size();
        ListIndexAccessor indexAccessor = new ListIndexAccessor(1, list);
        ItemRowRenderer itemRowRenderer = new ItemRowRenderer(list, this.itemContent);
        // The renderer gets the same list and item content function this lambda holds.
        viewCallbacks.configure(size, null, indexAccessor, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemRowRenderer));
        return Unit.INSTANCE;
    }
}
