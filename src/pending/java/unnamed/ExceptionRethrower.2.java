/*
 * Function whose errorKind picks its behaviour. Kind 0 throws the argument as a
 * RemoteRepositoryException; any other kind passes it as an o7k to ActionDispatcher5.dispatch with
 * 0 and returns Unit. Every throwable raised inside leaves through rethrow without being wrapped.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionRethrower implements Function1 {
    public final int errorKind;

    public ExceptionRethrower(int err) {
        this.errorKind = err;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased at run time, so the original throwable escapes unchanged. Because T
        // is inferred as an unchecked type at the call site, checked exceptions pass without a
        // throws clause.
        throw (T) th;
    }

    @Override
    public final Object invoke(Object o1) {
        try {
            if (errorKind == 0) {
                throw (RemoteRepositoryException) o1;
            }

            o7k event = (o7k) o1;
            event.getClass();
            ActionDispatcher5.dispatch(event, 0);
            return Unit.INSTANCE;

        } catch (Throwable e) {
            // rethrow never returns; the throw keyword here only satisfies the compiler.
            throw ExceptionRethrower.rethrow(e);
        }
    }
}
