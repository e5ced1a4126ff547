/*
 * Function1 that throws its argument, a RemoteRepositoryException, from invoke, even though invoke
 * declares no checked exceptions.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowingLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            RemoteRepositoryException exception = (RemoteRepositoryException) obj;
            exception.getClass();
            throw exception;
        } catch (Throwable thrown) {
            // Also rethrows the ClassCastException raised when the argument has a different type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
