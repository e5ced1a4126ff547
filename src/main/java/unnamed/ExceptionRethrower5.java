/*
 * Function that rethrows its argument as a remote-repository exception, whatever its kind.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ExceptionRethrower5 implements Function1 {
    public final int kind;

    public ExceptionRethrower5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            // Both branches act alike: a non-matching argument gives a ClassCastException and null
            // gives a NullPointerException, each passed on unchanged by the catch.
            switch (this.kind) {
                case 0: {
                    throw (RemoteRepositoryException) obj;
                }
                default: {
                    throw (RemoteRepositoryException) obj;
                }
            }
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
