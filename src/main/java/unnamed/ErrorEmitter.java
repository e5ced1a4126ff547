/*
 * An emitter that fails on every emit call by throwing its stored throwable, checked or unchecked,
 * instead of delivering the data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ErrorEmitter implements ValueEmitter<Object> {
    public final Throwable error;

    public ErrorEmitter(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object data, Continuation<? super Unit> continuation) {
        // Nothing is returned here; the helper's RuntimeException return type only lets the call
        // be written as a throw statement.
        throw sneakyThrow(error);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
