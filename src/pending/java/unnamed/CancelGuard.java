/*
 * cancelled, running and handle are read and written under this object's monitor; running stays
 * true from the first cancel until its callback, if any, returns or throws, and a later call
 * returns at once while cancelled is true.
 */
package unnamed;

@Deprecated
public final class CancelGuard {
    public boolean cancelled;
    public CancelHandle handle;
    public boolean running;

    // Runs the registered cancel action at most once, outside the lock, then wakes up waiting threads.
    public final void cancel() {
        CancelHandle cancelCallback;
        synchronized (this) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.running = true;
            cancelCallback = this.handle;
        }
        if (cancelCallback != null) {
            try {
                Runnable action = cancelCallback.action;
                CancelTarget target = cancelCallback.target;
                Runnable onCancelled = cancelCallback.onCancelled;
                // With no action set, target.cancel runs and then onCancelled; with an action,
                // only the action runs.
                if (action == null) {
                    target.cancel();
                    onCancelled.run();
                } else {
                    action.run();
                }
            } catch (Throwable th) {
                // running is cleared and waiters woken even on failure, then the throwable is
                // rethrown.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }
}
