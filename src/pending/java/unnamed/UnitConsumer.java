/*
 * A Function1 that casts its argument to CacheValue, throws on null, and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((CacheValue) obj).getClass();
        return Unit.INSTANCE;
    }
}
