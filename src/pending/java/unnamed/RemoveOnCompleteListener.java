package unnamed;

/**
 * Removes its callback from the registry when the task completes.
 */
public final class RemoveOnCompleteListener implements CompletionListener {
    public final TaskListenerRegistry registry;
    public final StatusCallback2 callback;

    public RemoveOnCompleteListener(TaskListenerRegistry registry, StatusCallback2 callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final void onComplete(adm task) {
        TaskListenerRegistry registry = this.registry;
        StatusCallback2 callback = this.callback;
        // Holds registry.lock while removing, so any other code touching listeners must take the
        // same lock.
        synchronized (registry.lock) {
            registry.listeners.remove(callback);
        }
    }
}
