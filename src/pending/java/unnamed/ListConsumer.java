/*
 * Adapts a one-argument callback to a two-argument one: each list received is passed to the stored
 * Function2 together with the captured MessageLogItem.Group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListConsumer implements Function1 {
    public final Function2 callback;
    public final MessageLogItem.Group group;

    public ListConsumer(Function2 function2, MessageLogItem.Group group) {
        this.callback = function2;
        this.group = group;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws NullPointerException here, before the callback runs.
        list.getClass();
        this.callback.invoke(list, this.group);
        return Unit.INSTANCE;
    }
}
