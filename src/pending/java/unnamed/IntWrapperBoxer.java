/*
 * Wraps an incoming Integer in a new IntWrapper; a null or non-Integer argument fails on the cast
 * or the unboxing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntWrapperBoxer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object companion = IntWrapper.Companion;
        int intValue = (Integer) obj;
        return new IntWrapper(intValue);
    }
}
