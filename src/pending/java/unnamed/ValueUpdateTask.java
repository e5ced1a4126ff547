/*
 * Applies the transform to the pending value, stores the result back, and posts a dispatch task
 * carrying the new value to the worker thread's handler if that thread is still alive.
 */
package unnamed;

public final class ValueUpdateTask implements Runnable {

    public final ThreadConfinedValue target;
    public final ValueTransform transform;

    public ValueUpdateTask(ThreadConfinedValue target, ValueTransform transform) {
        this.target = target;
        this.transform = transform;
    }

    @Override
    public final void run() {
        Object value = this.transform.apply(this.target.pendingValue);
        this.target.pendingValue = value;
        ValueDispatchTask task = new ValueDispatchTask(0,this.target,value);
        HandlerWrapper handler = this.target.workerThread;
        // The pending value is already updated when the thread has died; only the post is skipped.
        if (!handler.getLooper().getThread().isAlive()) {
            return;
        }
        handler.post(task);
    }
}
