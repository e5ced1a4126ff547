/*
 * A Function1 with two modes. Mode 0 ignores its input and returns a fade-in built from a tween
 * with duration 500. Any other mode throws its input, which must be a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowingFunction12 implements Function1 {
    public final int mode;

    public RethrowingFunction12(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.mode) {
                case 0:
                    return ComposeStateFactory.fadeInWithDefaults(Factories.tweenWithDefaults(500, 0, null, 6), 2);
                default:
                    throw ((RemoteRepositoryException) input);
            }
        } catch (Throwable thrown) {
            // Every throwable, including a ClassCastException from an input of the wrong type,
            // leaves through here unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
