/*
 * Shared three-argument function that ignores its inputs and returns null, not Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class NoOpFunction3 implements Function3 {
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return null;
    }
}
