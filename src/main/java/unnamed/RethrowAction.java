/*
 * Rethrows the received error, which is expected to be a RemoteRepositoryException, so invoke
 * never returns normally.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowAction implements Function1 {
    @Override
    public final Object invoke(Object error) {
        try {
            // Any other type surfaces as a ClassCastException and null as a NullPointerException;
            // both are caught and rethrown like the original.
            throw (RemoteRepositoryException) error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows without declaring the checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
