/*
 * Function1 that converts a Countable argument to a long through CountableConversions.toLong and
 * wraps it in a new PackedLong.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongToValueMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        long timestamp = CountableConversions.toLong((Countable)p1);
        return (PackedLong)(new PackedLong(timestamp));
    }
}
