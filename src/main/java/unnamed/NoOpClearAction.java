/*
 * Kotlin one-argument callback that casts its argument to TypedMap, throwing on null or another
 * type, and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpClearAction implements Function1 {
    public static final NoOpClearAction instance = new NoOpClearAction();

    @Override
    public final Object invoke(Object obj) {
        ((TypedMap) obj).getClass();
        return null;
    }
}
