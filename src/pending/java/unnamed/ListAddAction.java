/*
 * Builder callback that appends an item made from the stored connection event entry to the scope's
 * items list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListAddAction implements Function1 {
    public final ConnectionEvent.Entry source;

    public ListAddAction(ConnectionEvent.Entry entry) {
        this.source = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentBuilderScope scope = (ContentBuilderScope) obj;
        scope.getClass();
        ConnectionEventHelper helper = new ConnectionEventHelper(this.source, 1);
        // Each invoke builds a new helper with argument 1 and adds one item.
        scope.items.add(helper.invoke());
        return Unit.a;
    }
}
