/*
 * Adapts a Callable to a Runnable that settles a Play Services TaskCompletionSource: run() calls
 * the callable once and passes its value or its failure to the source.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallableRunnable implements Runnable {

    public final TaskCompletionSource callback;

    public final Callable task;

    public CallableRunnable(TaskCompletionSource taskId,
                            Callable callable) {
        callback = taskId;
        task = callable;
    }

    public final void run() {
        TaskCompletionSource callback1 = callback;
        try {
            callback1.setResult(task.call());
        } catch (Exception exc) {
            callback1.setException(exc);
        } catch (Throwable th) {
            callback1.setException(new RuntimeException(th));
        }
    }
}
