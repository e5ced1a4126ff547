package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

/**
 * Always throws. A RemoteRepositoryException argument is thrown as is. Any other type raises
 * ClassCastException, and null raises NullPointerException, and both are rethrown.
 */
public final class RethrowingFunction4 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            throw (RemoteRepositoryException) obj;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw here only ends this path.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, even when it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
