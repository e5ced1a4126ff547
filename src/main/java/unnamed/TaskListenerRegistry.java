package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;

/**
 * Task sources still waiting for their task to complete. Every access holds lock.
 */
public final class TaskListenerRegistry {
    public final Object lock = new Object();
    public final HashSet<TaskCompletionSource> listeners = new HashSet<>();
}
