/*
 * Runnable that delivers a task result to the registration's current listener while holding the
 * registration's lock.
 */
package unnamed;

public final class TaskCompletionRunnable implements Runnable {
    public final ListenerRegistration taskHolder;
    public final TaskHandle result;

    public TaskCompletionRunnable(ListenerRegistration registration, TaskHandle task) {
        this.taskHolder = registration;
        this.result = task;
    }

    @Override
    public final void run() {
        synchronized (this.taskHolder.lock) {
            CompletionListener listener = this.taskHolder.listener;
            // A null listener means nothing is notified and the result is dropped.
            if (listener != null) {
                listener.onComplete(this.result);
            }
        }
    }
}
