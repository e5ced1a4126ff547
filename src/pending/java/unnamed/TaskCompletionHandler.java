package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionHandler implements ChainableAction {
    public final TaskCompletionSource completion;
    public final AtomicBoolean cancelFlag;
    public final CancellationCallback cancelAction;

    public TaskCompletionHandler(TaskCompletionSource completion, AtomicBoolean cancelFlag, CancellationCallback cancelAction) {
        this.completion = completion;
        this.cancelFlag = cancelFlag;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object then(PendingTask task) {
        boolean isSuccessful = task.isSuccessful();
        TaskCompletionSource completion = this.completion;
        if (isSuccessful) {
            completion.setResult(task.getResult());
        } else if (task.getException() != null) {
            completion.setException(task.getException());
        } else if (this.cancelFlag.getAndSet(true)) {
            this.cancelAction.onCancelled();
        }
        // Always returns a task completed with null, whatever the outcome.
        return TaskResults.of(null);
    }
}
