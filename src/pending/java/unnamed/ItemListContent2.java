/*
 * Adds one entry per element of the captured items list to an s5c scope. s5c.a receives the list
 * size, an IndexedItemMapper over a DispatchFunction6, a ListGetterLambda over the list, and an
 * lx3 wrapping a ComposableItemRenderer. The renderer holds the columns, state, key, list,
 * placeholder and item content.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class ItemListContent2 implements Function1 {
    public final int $columns;
    public final Function6 $itemContent;
    public final List $items;
    public final Object $key;
    public final Function2 $placeholder;
    public final upe $state;

    public ItemListContent2(int columns, upe state, Object key, List items, Function2 placeholder, Function6 itemContent) {
        this.$items = items;
        this.$itemContent = itemContent;
        this.$key = key;
        this.$placeholder = placeholder;
        this.$state = state;
        this.$columns = columns;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        s5c scope = (s5c) obj;
        // getClass() throws NullPointerException when the scope is null.
        scope.getClass();
        DispatchFunction6 dispatchFunction6 = new DispatchFunction6(0);
        List list = this.$items;
        // The size is read at each invoke, so an empty list passes a count of zero. The same list
        // instance is handed to the mapper, the getter and the renderer.
        scope.a(list.size(), new IndexedItemMapper(dispatchFunction6, list), new ListGetterLambda(list), new lx3(new ComposableItemRenderer(this.$columns, this.$state, this.$key, list, this.$placeholder, this.$itemContent), true, 2039820996));
        return Unit.a;
    }
}
