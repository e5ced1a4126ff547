/*
 * Implements a one-argument Kotlin function whose behavior is fixed by kind: kind 0 throws its
 * argument, and any other kind returns Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionThrower implements Function1 {

    // 0: rethrows the received exception, other: no-op
    public final int kind;

    public ExceptionThrower(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // A null argument throws NullPointerException and an argument of another type
                    // throws ClassCastException; both reach the catch and leave unchanged.
                    throw (RemoteRepositoryException) obj;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw exists only for the compiler's flow check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
