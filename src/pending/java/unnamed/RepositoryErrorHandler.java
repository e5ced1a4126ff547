/*
 * Behaves by kind. Kind 0 null-checks a back-stack entry and returns a fade from
 * ComposeStateFactory built on Factories.createDelayed(500, 0, null, 6). Any other kind throws its
 * argument as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RepositoryErrorHandler implements Function1 {
    public final int kind;

    public RepositoryErrorHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            if (i == 0) {
                ((NavBackStackEntry) obj).getClass();
                return ComposeStateFactory.fade(Factories.createDelayed(500, 0, null, 6), 2);
            } else {
                // An argument that is not a RemoteRepositoryException fails this cast with
                // ClassCastException, which is then thrown in its place.
                throw (RemoteRepositoryException) obj;
            }
        } catch (Throwable throwable) {
            // rethrow throws the same throwable. It is declared to return RuntimeException only so
            // that the call can sit after throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
