/*
 * Adapts a plain Runnable to BaseTask by running it from runTask.
 */
package unnamed;

public final class WrappedRunnable extends BaseTask {
    public final Runnable runnable;

    public WrappedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // unnamed.BaseTask
    public final void runTask() {
        this.runnable.run();
    }
}
