/*
 * Dispatches work tokens by submitting runnables to a task queue: post submits a stop runnable
 * built with the scheduler, postDelayed submits a start runnable, and dispatch forwards to post
 * with the fixed value -512.
 */
package unnamed;

public final class EventDispatcher5 implements TokenDispatcher {
    public final WorkProcessor scheduler;
    public final TaskQueue bus;

    public EventDispatcher5(WorkProcessor workProcessor, TaskQueue taskQueue) {
        // getClass() rejects null arguments with NullPointerException before they are stored.
        workProcessor.getClass();
        taskQueue.getClass();
        this.scheduler = workProcessor;
        this.bus = taskQueue;
    }

    @Override
    public final void dispatch(WorkToken token) {
        token.getClass();
        post(token, -512);
    }

    public final void postDelayed(WorkToken handler) {
        WorkStartRunnable runnable = new WorkStartRunnable(this, handler, null);
        this.bus.submit(runnable);
    }

    public final void post(WorkToken token, int i) {
        token.getClass();
        // The token, the flag false and the given int are handed to the stop runnable, and the
        // queue decides when it runs.
        WorkStopRunnable workStopRunnable = new WorkStopRunnable(this.scheduler, token, false, i);
        this.bus.submit(workStopRunnable);
    }
}
