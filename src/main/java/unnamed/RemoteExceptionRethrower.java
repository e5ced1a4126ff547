/*
 * Function that rethrows its argument without a checked declaration, so invoke never returns
 * normally.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RemoteExceptionRethrower implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            // A non-matching argument fails the cast with ClassCastException, which the catch
            // rethrows the same way.
            throw (RemoteRepositoryException) obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the exception without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
