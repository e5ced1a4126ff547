/*
 * Job node that is always cancellable. On cancellation, it gets a cause from the stored
 * continuation's o for the job and routes that cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CancellableResumeHandler extends AbstractJobNode {
    public final xm2<?> continuation;

    public CancellableResumeHandler(xm2<?> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable te) {
        ActiveJob job = getJob();
        xm2<?> cancellableContinuation = this.continuation;
        Throwable o = cancellableContinuation.o(job);
        boolean handled;
        // When y is true, the inner continuation e, cast to c47, is offered the cause first
        // through n.
        if (!cancellableContinuation.y()) {
            handled = false;
        } else {
            Continuation<?> continuation = cancellableContinuation.e;
            continuation.getClass();
            handled = ((c47) continuation).n(o);
        }
        // If that path is skipped or n returns false, the cause goes to x, and m then runs only
        // while y still reports false.
        if (!handled) {
            cancellableContinuation.x(o);
            if (!cancellableContinuation.y()) {
                cancellableContinuation.m();
            }
        }
    }
}
