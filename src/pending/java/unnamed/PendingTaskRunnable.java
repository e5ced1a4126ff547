/*
 * Wraps a pending task as a Runnable whose run hands it to PendingTask.runTask.
 */
package unnamed;

public final class PendingTaskRunnable implements Runnable {

    public final PendingTask task;

    public PendingTaskRunnable(PendingTask task)
    {
        this.task = task;
    }

    @Override
    public final void run() {
        PendingTask.runTask(task);
    }
}
