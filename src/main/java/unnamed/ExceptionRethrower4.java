/*
 * Function that casts its argument to RemoteRepositoryException and throws it back out, so it
 * never returns.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ExceptionRethrower4 implements Function1 {
    @Override
    public final Object invoke(Object input) {
        // Any argument of another type fails here with ClassCastException instead.
        Throwable ex = (RemoteRepositoryException)input;
        throw rethrowUnchecked(ex);
    }

    // Throws the given exception without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the same exception object is
        // thrown.
        throw (T) thrown;
    }
}
