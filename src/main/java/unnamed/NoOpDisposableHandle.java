/*
 * A stateless handle that does nothing: dispose has no effect, it has no parent job, and it
 * refuses every child cancellation by returning false.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;

public final class NoOpDisposableHandle implements DisposableHandle, ChildHandle {

    /**
     * The class holds no state, so every caller can reuse this one instance.
     */
    public static final NoOpDisposableHandle instance = new NoOpDisposableHandle();

    @Override 
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

    @Override
    public final void dispose() {
    }
}
