/*
 * Shared Function1 that unboxes its argument as a Number and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntToNullFunction implements Function1 {
    public static final IntToNullFunction INSTANCE = new IntToNullFunction();

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return null;
    }
}
