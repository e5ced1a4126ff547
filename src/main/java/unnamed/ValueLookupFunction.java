/*
 * Casts the first argument to ValueProvider5 and the second to Integer, then returns
 * maxIntrinsicWidth for that value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueLookupFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueProvider5) obj).maxIntrinsicWidth((Integer) obj2);
    }
}
