/*
 * Listens for a task's completion and passes a failure on to a TaskCompletionSource. A successful
 * task leaves the source untouched, so success must be set somewhere else.
 */
package unnamed;

import java.util.Objects;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

public final class OnCompleteForwarder implements OnCompleteListener {
    public final TaskCompletionSource taskSource;

    public OnCompleteForwarder(TaskCompletionSource statusCallback2) {
        this.taskSource = statusCallback2;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            // A failed task must carry an exception here; a null one throws NullPointerException
            // instead of being passed on.
            Objects.requireNonNull(e);
            this.taskSource.setException(e);
        }
    }
}
