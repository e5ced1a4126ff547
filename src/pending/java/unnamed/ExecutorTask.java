/*
 * A Runnable that, when run, does not perform the work itself. It wraps the stored runnable in an
 * ExceptionForwardingRunnable with the reporter and submits it to the wrapper's executor. The work
 * then runs on the executor's thread.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final ExecutorWrapper executorWrapper;
    public final Runnable runnable;
    public final ExceptionReporting.ExceptionReporter exceptionReporter;

    public ExecutorTask(ExecutorWrapper executorWrapper, Runnable runnable, ExceptionReporting.ExceptionReporter exceptionReporter) {
        this.executorWrapper = executorWrapper;
        this.runnable = runnable;
        this.exceptionReporter = exceptionReporter;
    }

    @Override
    public final void run() {
        this.executorWrapper.executor.execute(new ExceptionForwardingRunnable(this.runnable, this.exceptionReporter));
    }
}
