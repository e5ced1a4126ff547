/*
 * Runs a wrapped task and then releases a releasable, whether the task returns or throws.
 */
package unnamed;

public final class ReleasingRunnable implements Runnable {

    public final TaskExecutor.Releasable releasable;
    public final Runnable runnable;

    public ReleasingRunnable(TaskExecutor.Releasable releasable, Runnable runnable) {
        this.releasable = releasable;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskExecutor.Releasable releasable = this.releasable;
        Runnable runnable = this.runnable;
        try {
            runnable.run();
        } finally {
            // An exception from release() replaces any exception thrown by the task.
            releasable.release();
        }
    }
}
