/*
 * Wraps a callback behind one of two adapters chosen by caseIndex: case 0 turns a SubscriberEvent
 * into a UiEvent.Update, and any other index forwards a Long unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappedFunction implements Function1 {
    public final Function1 callback;
    public final int caseIndex;

    public MappedFunction(int i, Function1 function1) {
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                SubscriberEvent subscriberEvent = (SubscriberEvent) obj;
                // getClass() on the argument throws NullPointerException for a null event, and the
                // Long case does the same.
                subscriberEvent.getClass();
                function1.invoke(new UiEvent.Update(subscriberEvent.value));
                // Case 0 discards the callback's result and returns Unit, while the default case
                // returns whatever the callback returns.
                return Unit.INSTANCE;
            default:
                Long value = (Long) obj;
                value.getClass();
                return function1.invoke(value);
        }
    }
}
