/*
 * Casts its argument to RemoteRepositoryException and throws it, then rethrows whatever was thrown
 * through an unchecked helper, so invoke never returns normally.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ExceptionRethrower2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // An argument of another type fails the cast, and that ClassCastException leaves by
            // the same rethrow path.
            throw (RemoteRepositoryException) obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
