/*
 * A lazy-list content builder. Invoked with a ViewCallbacks, it configures list.size() items
 * together with an IndexedMapper2 and a ListItemGetter over the same list. It also passes a
 * composable ListItemRenderer that receives the builder, the list and the onItem callback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ListItemsBuilder2 implements Function1 {
    public ListItemsBuilder2(ItemList list, upe state, Function1 function1) {
        this.builder = state;
        this.items = list;
        this.onItem = function1;
    }

    public final upe builder;
    public final List items;
    public final Function1 onItem;

    @Override
    public final Object invoke(Object obj) {
        ViewCallbacks viewCallbacks = (ViewCallbacks) obj;
        viewCallbacks.getClass();
        MultiModeMapper multiModeMapper = new MultiModeMapper(2);
        List list = this.items;
        // The size is read on each invocation, so the list's size at that moment decides how many
        // items are configured.
        viewCallbacks.configure(list.size(), new IndexedMapper2(multiModeMapper, list), new ListItemGetter(list), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemRenderer(this.builder, list, this.onItem)));
        return Unit.INSTANCE;
    }
}
