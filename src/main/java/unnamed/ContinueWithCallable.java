package unnamed;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Starts the source's work once the previous task has finished, whatever its outcome, and
 * completes with that work's task.
 */
public final class ContinueWithCallable implements Continuation {
    public final Callable<Task> source;

    public ContinueWithCallable(Callable<Task> source) {
        this.source = source;
    }

    @Override
    public Object then(Task previous) throws Exception {
        return this.source.call();
    }
}
