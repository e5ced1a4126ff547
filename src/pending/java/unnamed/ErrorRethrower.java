/*
 * Function whose kind, set at construction, chooses how its argument is handled. Kinds 0 and 1
 * throw the argument as a RemoteRepositoryException. Any other kind null-checks it as a CacheValue
 * and returns Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorRethrower implements Function1 {

    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    throw (RemoteRepositoryException) obj;
                case 1:
                    throw (RemoteRepositoryException) obj;
                default:
                    ((CacheValue) obj).getClass();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Anything thrown in the try is rethrown unchanged through sneakyThrow, including the
            // argument itself or a ClassCastException.
            throw sneakyThrow(thrown);
        }
    }

    public ErrorRethrower(int kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
