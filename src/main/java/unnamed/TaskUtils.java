/*
 * Joins two Tasks into one returned Task: both continue on the shared EXECUTOR into a single
 * TaskCompletionHandler, which holds the result source, one shared AtomicBoolean and the
 * cancellation source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

public final class TaskUtils {
    public static final DirectExecutor5 EXECUTOR = new DirectExecutor5();

    public static Task firstCompleted(Task firstTask, Task secondTask) {
        CancellationTokenSource cancellationSource = new CancellationTokenSource();
        // Because the source is built with this token, cancelling cancellationSource cancels the
        // returned task unless it has already completed.
        TaskCompletionSource statusCallback2 = new TaskCompletionSource(cancellationSource.getToken());
        AtomicBoolean completed = new AtomicBoolean(false);
        TaskCompletionHandler completionSourceHandler = new TaskCompletionHandler(statusCallback2, completed, cancellationSource);
        DirectExecutor5 directExecutor5 = EXECUTOR;
        firstTask.continueWithTask(directExecutor5, completionSourceHandler);
        secondTask.continueWithTask(directExecutor5, completionSourceHandler);
        return statusCallback2.getTask();
    }
}
