/*
 * Kotlin function that takes a RemoteRepositoryException and rethrows it unchanged, so invoke
 * never returns a value.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowingErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        RemoteRepositoryException remoteRepositoryException = (RemoteRepositoryException) obj;
        // sneakyThrow itself throws; the outer throw only tells the compiler this path ends.
        throw sneakyThrow(remoteRepositoryException);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
