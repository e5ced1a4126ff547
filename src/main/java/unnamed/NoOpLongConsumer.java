/*
 * Takes a Long, unboxes it, discards the value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLongConsumer implements Function1 {

    @Override
    public Object invoke(Object object) {
        ((Long)object).longValue();
        return Unit.INSTANCE;
    }
}
