/*
 * Serves two unrelated actions chosen by kind, and reads the two captured objects differently for
 * each. Kind 0 treats first as a list and second as a Function1. It configures the received
 * ViewCallbacks with the list's size, an item mapper, the list's content types and an item
 * descriptor. Every other kind treats first as a label and second as an ArrayList of entries, and
 * writes both onto the received ActionEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction13 implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must pass first and second as the types the chosen kind casts them to, or invoke
     * fails with a ClassCastException.
     */
    public DispatchingFunction13(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {

        int n = this.kind;
        Object payload = this.second;
        Object list1 = this.first;

        switch (n) {
            case 0: {
                final List list = (List) list1;
                final Function1 function = (Function1) payload;
                final ViewCallbacks callbacks = (ViewCallbacks) p1;

                callbacks.getClass();
                Transform pair = new Transform(1);
                // The size is read once here, so the item count passed to configure is fixed at
                // the time of the call.
                int size = list.size();
                ListItemMapper composeFactory = new ListItemMapper(pair, list);
                ListContentTypes source = new ListContentTypes(list);
                EventStateItem descriptor = new EventStateItem(list, function);
                Indexed value = new Indexed(descriptor, true, 802480018);

                callbacks.configure(size, composeFactory, source, value);
                return Unit.INSTANCE;
            }
            default: {
                final String s = (String) list1;
                final ArrayList list2 = (ArrayList) payload;
                final ActionEvent type = (ActionEvent) p1;

                type.getClass();
                ActionDispatcher5.setLabel(type, s);
                ActionDispatcher5.setEntries(type, list2);
                return Unit.INSTANCE;
            }
        }
    }

}
