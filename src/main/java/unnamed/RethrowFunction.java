/*
 * Kotlin one-argument function that casts its argument to a remote repository exception and
 * rethrows it unchecked, so invoke never returns normally.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowFunction implements Function1 {
    @Override
    public final Object invoke(Object exception) {
        try {
            // A non-matching argument raises ClassCastException, which the catch rethrows too; a
            // null argument raises NullPointerException.
            throw (RemoteRepositoryException) exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
