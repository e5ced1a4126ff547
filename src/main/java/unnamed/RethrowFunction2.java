/*
 * Acts as a one-argument function that never returns a value: invoking it throws its argument as a
 * RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowFunction2 implements Function1 {

    @Override
    public final Object invoke(Object it) {
        // The cast sits inside the try, so a failed cast, or the exception from throwing a null
        // argument, is also rethrown through sneakyThrow without being declared.
        try {
            throw (RemoteRepositoryException) it;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the exception without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
