/*
 * Throws its argument as a RemoteRepositoryException from a Kotlin one-argument function, sending
 * it through the generic rethrow helper so invoke needs no throws clause.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RemoteExceptionThrower3 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        try {
            // A null argument throws NullPointerException and an argument of another type throws
            // ClassCastException; the catch below rethrows either one unchanged.
            throw (RemoteRepositoryException) value;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
