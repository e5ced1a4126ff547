/*
 * Returns the negated Integer argument, boxed; Integer.MIN_VALUE negates to itself through
 * overflow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NegateFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(-((Integer) obj).intValue());
    }
}
