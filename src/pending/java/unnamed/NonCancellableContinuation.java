package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonCancellableContinuation<T> extends ctj<T> {
    @Override
    public final boolean N(Throwable cause) {
        return false;
    }

    public NonCancellableContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
