/*
 * Continuation that casts its incoming result and otherwise ignores it, returning a completed task
 * that holds the settings captured at construction.
 */
package unnamed;

public final class ConfigFetchThen implements ResultContinuation {
    public final com.google.firebase.remoteconfig.internal.c.a settings;

    public ConfigFetchThen(com.google.firebase.remoteconfig.internal.c.a settings) {
        this.settings = settings;
    }

    @Override
    public final PendingTask then(Object obj) {
        // The cast throws ClassCastException if the result is of another type.
        com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) obj;
        return PendingTasks.forResult(this.settings);
    }
}
