package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

    public final TaskId callback;

    public final Callable task;

    public CallableRunnable(TaskId taskId,
                            Callable callable) {
        callback = taskId;
        task = callable;
    }

    /**
     * Exceptions are reported as they are. Other Throwables, such as Errors, are wrapped in
     * RuntimeException. setResult is called only on success.
     */
    public final void run() {
        TaskId callback1 = callback;
        try {
            callback1.setResult(task.call());
        } catch (Exception exc) {
            callback1.setException(exc);
        } catch (Throwable th) {
            callback1.setException(new RuntimeException(th));
        }
    }
}
