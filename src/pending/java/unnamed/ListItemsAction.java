/*
 * Lazy-list content builder. It registers one item per entry of items through scope.items, passing
 * a composable CountryItem body and an IndexAccessor over the same list. The click callback and
 * the three state holders are handed to CountryItem, so every item shares them.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ListItemsAction implements Function1 {
    public final List items;
    public final Function1 onItemClick;
    public final MutableValueState layoutState;
    public final IntValueState keyFactory;
    public final IntValueState contentFactory;

    public ListItemsAction(List items, Function1 onItemClick, MutableValueState layoutState, IntValueState keyFactory, IntValueState contentFactory) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.layoutState = layoutState;
        this.keyFactory = keyFactory;
        this.contentFactory = contentFactory;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyItemsScope scope = (LazyItemsScope) p1;
        List items = this.items;
        // The count is read once, when this invoke runs.
        int count = items.size();
        IndexAccessor indexAccessor = new IndexAccessor(items);
        // The same list reference is passed as both of the first two arguments.
        CountryItem itemContent = new CountryItem(items, items, this.onItemClick, this.layoutState, this.keyFactory, this.contentFactory);
        scope.items(count, ComposableLambdaKt.composableLambdaInstance(-334987442, true, itemContent), indexAccessor);
        return Unit.INSTANCE;
    }
}
