/*
 * When run, it wraps the task and its reporter in a kind-0 CallbackTask for the owner's executor.
 * The executor is read from the owner at run time, not at construction.
 */
package unnamed;

public final class ExecutorDispatchTask implements Runnable {
    public final ExecutorHolder owner;
    public final Runnable task;
    public final ExecutorSupport.ExceptionReporter callback;

    public ExecutorDispatchTask(ExecutorHolder owner, Runnable task, ExecutorSupport.ExceptionReporter callback) {
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.executor.execute(new CallbackTask(0, this.task, this.callback));
    }
}
