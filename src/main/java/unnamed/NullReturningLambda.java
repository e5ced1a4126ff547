/*
 * Shared single-instance function that casts its argument to Number, reads its int value and
 * returns null; any argument that is not a Number throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullReturningLambda implements Function1 {
    public static final NullReturningLambda INSTANCE = new NullReturningLambda();

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return null;
    }
}
