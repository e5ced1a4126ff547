/*
 * When a task completes, this removes a given TaskCompletionSource from a registry's listener
 * collection. The removal happens while holding the registry's lock object, the same lock other
 * code uses around that collection.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

public final class RemoveOnCompleteListener implements OnCompleteListener {
    public final TaskListenerRegistry registry;
    public final TaskCompletionSource callback;

    public RemoveOnCompleteListener(TaskListenerRegistry registry, TaskCompletionSource callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        TaskListenerRegistry registry = this.registry;
        TaskCompletionSource callback = this.callback;
        // The registry's own lock is taken, so this removal cannot interleave with other code that
        // synchronizes on that lock.
        synchronized (registry.lock) {
            registry.listeners.remove(callback);
        }
    }
}
