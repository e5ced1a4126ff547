/*
 * Function that takes a RemoteRepositoryException and throws it back out of invoke, so invoke
 * never returns normally.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ExceptionRethrower implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            // A non-matching argument becomes a ClassCastException and a null becomes a
            // NullPointerException; the catch rethrows any of these unchanged.
            throw (RemoteRepositoryException) obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the exception without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
