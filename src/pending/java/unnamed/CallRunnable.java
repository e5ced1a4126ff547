/*
 * Background task that runs a throwing call. Any Exception from the call goes to Exceptions.handle
 * instead of propagating.
 */
package unnamed;

public final class CallRunnable extends BackgroundTask {
    public final ThrowingTask task;

    public CallRunnable(ThrowingTask throwingTask) {
        super(null, false, null);
        this.task = throwingTask;
    }

    @Override
    public final void execute() {
        try {
            this.task.call();
            return;
        } catch (Exception e) {
            Exceptions.handle(e);
            return;
        }
    }
}
