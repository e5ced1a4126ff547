/*
 * Function that never returns: it throws its argument, cast to RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowingLambda2 implements Function1 {
    @Override
    public final Object invoke(Object o) {
        try {
            throw (RemoteRepositoryException) o;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast erases to Throwable, so a checked exception escapes without a throws
     * clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
