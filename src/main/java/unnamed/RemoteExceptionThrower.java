/*
 * Takes a RemoteRepositoryException and throws it out of Function1.invoke, which declares no
 * checked exceptions.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RemoteExceptionThrower implements Function1 {
    @Override
    public final Object invoke(Object object0) {
        try {
            // An argument of another type raises ClassCastException instead, and the catch
            // rethrows that the same way.
            throw ((RemoteRepositoryException) object0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
