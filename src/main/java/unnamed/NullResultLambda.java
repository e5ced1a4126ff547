/*
 * Stateless one-argument function, shared through INSTANCE, that ignores its argument and returns
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullResultLambda implements Function1 {
    public static final NullResultLambda INSTANCE = new NullResultLambda();

    @Override
    public final Object invoke(Object arg1) {
        return null;
    }
}
