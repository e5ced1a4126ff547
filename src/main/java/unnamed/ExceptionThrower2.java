/*
 * Throws its argument as a RemoteRepositoryException whatever kind holds. An argument of another
 * type fails the cast instead. Either throwable leaves through rethrow unwrapped, so callers see
 * the original object.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ExceptionThrower2 implements Function1 {
    public final int kind;

    public ExceptionThrower2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int kind = this.kind;
            RemoteRepositoryException exception = (RemoteRepositoryException) o;
            switch (kind) {
                case 0:
                    throw exception;
                default:
                    throw exception;
            }
        } catch (Throwable failure) {
            // rethrow is written as a throw expression so the compiler treats this path as ending.
            throw rethrow(failure);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
