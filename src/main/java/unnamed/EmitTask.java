/*
 * Runnable bridge from a plain callback to coroutine resumption: running it wakes the waiting
 * continuation with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * When run, resumes scope with Unit, undispatched, on the captured dispatcher.
 */
public final class EmitTask implements Runnable {
    public final CancellableContinuation scope;
    public final CoroutineDispatcher value;

    public EmitTask(CancellableContinuation scope, CoroutineDispatcher value) {
        this.scope = scope;
        this.value = value;
    }

    @Override
    public final void run() {
        // When the continuation's own dispatcher is this one, resumeUndispatched continues the
        // coroutine in the calling thread instead of dispatching it again.
        this.scope.resumeUndispatched(this.value, Unit.INSTANCE);
    }
}
