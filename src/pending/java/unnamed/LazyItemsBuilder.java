/*
 * Fills lazy list content with one item per entry of the paginated data, each rendered by a
 * PagedItemLambda around itemContent. A single footer item follows when showFooter holds true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemsBuilder implements Function1 {
    public final ResourcePaginated lazyState;
    public final upe showFooter;
    public final Function1 itemContent;

    public LazyItemsBuilder(ResourcePaginated resourcePaginated, upe mutableState, Function1 function1) {
        this.lazyState = resourcePaginated;
        this.showFooter = mutableState;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewCallbacks viewCallbacks = (ViewCallbacks) obj;
        viewCallbacks.getClass();
        ResourcePaginated resourcePaginated = this.lazyState;
        // The item count is taken from the data size at the moment this builder runs. For example,
        // 20 entries yield 20 items.
        int size = resourcePaginated.data.size();
        DispatchFunction11 function1 = new DispatchFunction11(0);
        PagedItemLambda pagedItemLambda = new PagedItemLambda(resourcePaginated, this.itemContent);
        LazyListExtensions.items(viewCallbacks, size, function1, ComposableLambdaKt.composableLambdaInstance(-1654637164, true, pagedItemLambda), 4);
        // The value is unboxed as Boolean, so a null value throws NullPointerException.
        if ((Boolean) this.showFooter.getValue()) {
            LazyListExtensions.item(viewCallbacks, null, CachePolicies.defaultCachePolicy, 3);
        }
        return Unit.INSTANCE;
    }
}
