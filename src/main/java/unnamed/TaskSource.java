package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Starts a piece of work and returns the task that completes with it.
 */
public interface TaskSource {
    Task call() throws Exception;
}
