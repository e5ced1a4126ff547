/*
 * Builds the list content for one page of notifications. It keeps only the items whose content is
 * not null. If any remain, it emits a header item keyed by count, then a block of that many items
 * drawn by ItemsContent. It then emits a trailing item when the resource reports more items than
 * this page holds. The scope, count and callbacks are fixed at construction, and each invoke adds
 * items to that same scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FilteredChildrenBuilder implements Function1 {
    public final PagerCallbacks scope;
    public final int count;
    public final Navigator callbacks;

    public FilteredChildrenBuilder(PagerCallbacks scope, int count, Navigator callbacks) {
        this.scope = scope;
        this.count = count;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object resource) {
        ResourcePaginated paginated = (ResourcePaginated) resource;
        // Null check on the page before its data is read.
        paginated.getClass();
        List items = paginated.data;
        Iterable items1 = (Iterable) items;
        ArrayList filteredItems = new ArrayList<>();
        for (Object item : items1) {
            NotificationModel model = (NotificationModel) item;
            // Items with null content are dropped here and never reach ItemsContent.
            if (model.getContent() != null) {
                filteredItems.add(item);
            }
        }
        boolean isEmpty = filteredItems.isEmpty();
        PagerCallbacks scope = this.scope;
        int count = this.count;
        // The header and the item block are emitted together and only when at least one item
        // survived filtering, so a page of all-null content adds neither.
        if (!isEmpty) {
            DialogHelper.invokeWithDefaults(scope, new HeaderItemKey(count), CacheHolder2.lazyBlockB, 5);
            int filteredSize = filteredItems.size();
            ItemsContent channelLambda = new ItemsContent(this.callbacks, filteredItems);
            // ItemsContent is wrapped as a tracked composable lambda under a fixed key. The block
            // size passed to composeItem is the filtered count.
            ComposableLambda channelContent = ComposableLambdaKt.composableLambdaInstance(-608710120, true, channelLambda);
            NullReturningLambda callback = NullReturningLambda.instance;
            scope.composeItem(filteredSize, channelContent, callback);
        }
        // This compares against the unfiltered page size, so dropped items do not count as
        // missing. Example: totalItems 30 with 20 on the page, 5 of them null, shows 15 items and
        // a trailing item.
        if (paginated.totalItems > items.size()) {
            DialogHelper.invokeWithDefaults(scope, new DurationMapper3(count), CacheHolder2.lazyBlockC, 5);
        }
        return Unit.a;
    }
}
