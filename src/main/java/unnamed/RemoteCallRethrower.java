/*
 * Function that throws its argument back as a remote-repository exception.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RemoteCallRethrower implements Function1 {
    @Override
    public Object invoke(Object obj) {
        try {
            // A wrong type becomes a ClassCastException and null a NullPointerException; the catch
            // passes any of them on unchanged, without wrapping.
            throw (RemoteRepositoryException) obj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
