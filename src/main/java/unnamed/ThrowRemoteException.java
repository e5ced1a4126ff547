/*
 * Function that casts its argument to RemoteRepositoryException and throws it unchecked; it never
 * returns normally.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ThrowRemoteException implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            throw (RemoteRepositoryException) obj;
        } catch (Throwable thrown) {
            // A ClassCastException from a wrong argument type, or the NullPointerException from
            // throwing null, is also caught and rethrown here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
