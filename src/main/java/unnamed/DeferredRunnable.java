/*
 * Adapts a DeferredTask to Runnable, so that anything accepting a Runnable can trigger its execute
 * method.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final DeferredTask task;

    public DeferredRunnable(DeferredTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
