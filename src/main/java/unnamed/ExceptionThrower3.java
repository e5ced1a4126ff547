/*
 * Kotlin one-argument function that takes a RemoteRepositoryException and throws it, so invoke
 * never returns normally.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ExceptionThrower3 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            // A non-RemoteRepositoryException argument makes the cast throw ClassCastException,
            // which the catch also rethrows unchanged.
            throw ((RemoteRepositoryException) obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
