/*
 * Runs a scope coroutine over a given continuation and context, and returns false from
 * childCancelled so that a child's cancellation is never handled by this coroutine.
 */
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonCancellableContinuation<T> extends ScopeCoroutine<T> {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public NonCancellableContinuation(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
