/*
 * A one-argument callback whose argument is unused: it disposes a TaskHolder's pending
 * HashBucketCache entry, then completes a TaskOwner's active job with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearHandlersAction implements Function1 {
    public final TaskOwner $handler;
    public final TaskOwner.TaskHolder $this_with;

    public ClearHandlersAction(TaskOwner.TaskHolder $this_with, TaskOwner $handler) {
        this.$this_with = $this_with;
        this.$handler = $handler;
    }

    @Override
    public final Object invoke(Object disposeScope) {
        HashBucketCache.Entry entry = this.$this_with.pendingEntry;
        if (entry != null) {
            entry.dispose();
        }
        // Both fields are nulled after use, so a repeat call skips dispose and complete unless
        // something sets them again.
        this.$this_with.pendingEntry = null;
        TaskOwner handler = this.$handler;
        ActiveJob activeJob = handler.activeJob;
        if (activeJob != null) {
            activeJob.complete(Unit.INSTANCE);
        }
        handler.activeJob = null;
        return Unit.INSTANCE;
    }
}
