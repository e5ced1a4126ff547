/*
 * Shared stateless function that requires a Number argument, reads its int value and always
 * returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullReturningLambda2 implements Function1 {
    public static final NullReturningLambda2 INSTANCE = new NullReturningLambda2();

    @Override
    public final Object invoke(Object p1) {
        ((Number)p1).intValue();
        return null;
    }
}
