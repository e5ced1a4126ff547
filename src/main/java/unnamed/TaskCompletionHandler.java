/*
 * Continuation that passes a Play services task's outcome on to a TaskCompletionSource and then
 * returns a task that is already complete with a null result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskCompletionHandler implements Continuation {
    public final TaskCompletionSource completion;
    public final AtomicBoolean cancelFlag;
    public final CancellationTokenSource cancelAction;

    public TaskCompletionHandler(TaskCompletionSource completion, AtomicBoolean cancelFlag, CancellationTokenSource cancelAction) {
        this.completion = completion;
        this.cancelFlag = cancelFlag;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object then(Task task) {
        boolean isSuccessful = task.isSuccessful();
        TaskCompletionSource completion = this.completion;
        if (isSuccessful) {
            // trySetResult and trySetException return false instead of throwing when the source is
            // already complete, so the first outcome to arrive wins.
            completion.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completion.trySetException(task.getException());
        } else if (this.cancelFlag.getAndSet(true)) {
            this.cancelAction.cancel();
        }
        return Tasks.forResult(null);
    }
}
