/*
 * On each run, clears the outer updater's pending flag and then calls the updater's process
 * method.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
    public final DeferredUpdater.Callback owner;

    public ResetRunnable(DeferredUpdater.Callback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        DeferredUpdater updater = this.owner.outer;
        updater.pending = false;
        updater.process();
    }
}
