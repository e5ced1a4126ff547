/*
 * Schedules background work from a storage-backed usage store, a set of listeners, a config
 * provider and an executor. createStyle and flushListeners return an already-completed task when
 * ContextChecks.isUnlocked is false, and otherwise run a callable on the executor. flushListeners
 * also returns early when no listener is registered. getStatusCode checks the stored usage under
 * this object's lock and marks it used when it is due.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class EventBatchUploader implements ValueProvider3, StatusSource {
    public final StorageLoader cache;
    public final Set<RegisteredListener> listeners;
    public final Executor executor;
    public final LazyStore<ConfigSource> configProvider;
    public final Context context;

    public EventBatchUploader(Context context2, String str, Set<RegisteredListener> set, LazyStore<ConfigSource> configPropertiesProviderLazy, Executor executor2) {
        // The loader is built from the context and name; getStatusCode reads the store through it.
        StorageLoader loader = new StorageLoader(context2, str);
        this.cache = loader;
        this.listeners = set;
        this.executor = executor2;
        this.configProvider = configPropertiesProviderLazy;
        this.context = context2;
    }

    @Override
    public final TaskId createStyle() {
        if (!ContextChecks.isUnlocked(this.context)) {
            // When the check fails, the task completes at once with an empty string and no
            // callable runs.
            return Tasks.forResult("");
        }
        StyleCallable callable = new StyleCallable(this);
        return Tasks.call(this.executor, callable);
    }

    @Override
    public final int getStatusCode() {
        // The check and markUsed share one lock, so two concurrent callers cannot both see the
        // store as due.
        synchronized (this) {
            long currentTimeMillis = System.currentTimeMillis();
            UsageStore store = (UsageStore) this.cache.get();
            if (!store.isDue(currentTimeMillis)) {
                // 1 means not due, and 3 is returned only after the store has been marked used.
                return 1;
            }
            store.markUsed();
        }
        return 3;
    }

    public final void flushListeners() {
        if (this.listeners.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!ContextChecks.isUnlocked(this.context)) {
            Tasks.forResult(null);
            return;
        }
        FlushCallable callable = new FlushCallable(this);
        Tasks.call(this.executor, callable);
    }

    public EventBatchUploader() {
        throw null;
    }
}
