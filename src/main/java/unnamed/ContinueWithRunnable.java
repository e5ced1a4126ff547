package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Runs the runnable once the previous task has finished, whatever its outcome, and completes with
 * null. An exception from the runnable fails the returned task.
 */
public final class ContinueWithRunnable implements Continuation {
    public final Runnable runnable;

    public ContinueWithRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object then(Task previous) {
        this.runnable.run();
        return Tasks.forResult(null);
    }
}
