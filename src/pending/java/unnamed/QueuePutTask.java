/*
 * Runnable that puts one item into its dispatcher's queue; if interrupted while waiting, it
 * restores the thread's interrupt flag instead of propagating.
 */
package unnamed;

public final class QueuePutTask implements Runnable {
    public final TaskDispatcher owner;
    public final QueueItem item;

    public QueuePutTask(TaskDispatcher dispatcher, QueueItem queueItem) {
        this.owner = dispatcher;
        this.item = queueItem;
    }

    @Override
    public final void run() {
        try {
            this.owner.queue.put(this.item);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
