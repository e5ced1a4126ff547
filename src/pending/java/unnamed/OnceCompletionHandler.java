/*
 * Job node that runs its error handler on cancellation no more than one time, guarded by an atomic
 * flag, and reports itself as single-use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Invokes the handler at most once
public final class OnceCompletionHandler extends AbstractJobNode {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked$volatile");
    public final ErrorHandlerReference handler;
    private volatile int _invoked$volatile;

    public OnceCompletionHandler(ErrorHandlerReference handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isSingleUse() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        // Only the caller that moves the flag from 0 to 1 runs the handler; later or concurrent
        // calls see 1 and do nothing.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
