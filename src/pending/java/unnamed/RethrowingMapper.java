/*
 * One-argument function whose kind picks the result. Kinds 0 and 2 throw the argument as a
 * RemoteRepositoryException. Kind 1 returns a fade built from a tween made with 500. Kind 3, and
 * every other value including negatives, returns Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RethrowingMapper implements Function1 {

    public final int kind;

    public RethrowingMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.kind) {
                case 0:
                    throw (RemoteRepositoryException) argument;
                case 1:
                    return ComposeStateFactory.fade(Factories.tween(500, 0, null, 6), 2);
                case 2:
                    throw (RemoteRepositoryException) argument;
                case 3:
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, including a ClassCastException when the argument is not a
            // RemoteRepositoryException, leaves unchanged, even though invoke declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
