/*
 * A one-argument callback whose behaviour kind chooses. Kind 0 treats the target as an
 * AnalyticsTracker2 and logs the Throwable argument. Any other kind treats the target as a Map and
 * stores the Pair argument's first element as key and its second as value.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback5 implements Function1 {

    public final Object target;
    public final int kind;

    public ResultCallback5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.kind;
        Object job = this.target;

        switch (id) {
            case 0:
                // getClass() only forces a NullPointerException on a null argument before the
                // tracker is reached.
                Throwable error = (Throwable) arg;
                error.getClass();
                ((AnalyticsTracker2) job).logException(error);
                return Unit.INSTANCE;
            default:
                // A wrong argument type fails with a ClassCastException here, and a repeated key
                // replaces the earlier value as Map.put does.
                Pair pair = (Pair) arg;
                pair.getClass();
                ((Map) job).put(pair.getFirst(), pair.getSecond());
                return Unit.INSTANCE;
        }
    }
}
