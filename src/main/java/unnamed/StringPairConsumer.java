/*
 * Wraps a two-argument function: it casts both arguments to String, rejects nulls, forwards them
 * and returns Unit whatever the action returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairConsumer implements Function2 {
    public final Function2 action;

    public StringPairConsumer(Function2 function2) {
        this.action = function2;
    }

    @Override
    public final Object invoke(Object str1, Object str2) {
        String s1 = (String) str1;
        // Throws a NullPointerException on a null argument before the action runs.
        s1.getClass();
        String s2 = (String) str2;
        s2.getClass();
        action.invoke(s1, s2);
        return Unit.INSTANCE;
    }
}
