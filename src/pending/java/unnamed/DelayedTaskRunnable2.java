/*
 * Runnable that, when run, calls runAfter on the captured target with the delay given at
 * construction.
 */
package unnamed;

public final class DelayedTaskRunnable2 implements Runnable {
    public final long delayMillis;
    public final DelayedTarget target;

    public DelayedTaskRunnable2(DelayedTarget target, long delayMillis) {
        this.delayMillis = delayMillis;
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.runAfter(this.delayMillis);
    }
}
