/*
 * Keeps AutoCloseable resources, some under string keys in insertion order and some in an unkeyed
 * set. closeQuietly closes a resource and passes any exception to MapAndThrowUtils.rethrow. Both
 * add paths read the volatile isCleared flag first; once it is set, a newly offered resource is
 * closed at once instead of stored. Map and set updates run under lock, while closing a replaced
 * keyed resource happens after the lock is released.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import androidx.lifecycle.viewmodel.internal.SynchronizedObject;

public final class ViewModelCloseableStore {
    public final SynchronizedObject lock = new SynchronizedObject();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean isCleared;

    public ViewModelCloseableStore() {
    }

    /**
     * The unkeyed set keeps insertion order and stores a duplicate instance only once.
     */
    public ViewModelCloseableStore(AutoCloseable... closeables) {
        CollectionsKt.addAll(this.closeables, closeables);
    }

    public ViewModelCloseableStore(CoroutineScope coroutineScope) {
        // The scope's context is wrapped in CloseableCoroutineScope so that closing this entry
        // cancels that context; the fixed key lets a later putCloseable replace it.
        this.putCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(coroutineScope.getCoroutineContext()));
    }

    public ViewModelCloseableStore(CoroutineScope coroutineScope, AutoCloseable... closeables) {
        this.putCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(coroutineScope.getCoroutineContext()));
        CollectionsKt.addAll(this.closeables, closeables);
    }

    /**
     * A null argument does nothing, which covers putCloseable when the key had no previous entry.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception throwable) {
                MapAndThrowUtils.rethrow(throwable);
            }
        }
    }

    public final void addCloseable(AutoCloseable closeable) {
        // A null closeable throws NullPointerException here, before anything is stored.
        closeable.getClass();
        if (this.isCleared) {
            closeQuietly(closeable);
        } else {
            synchronized (this.lock) {
                this.closeables.add(closeable);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    // Replaces the closeable stored under the key and closes the previous one.
    public final void putCloseable(String key, AutoCloseable closeable) {
        if (this.isCleared) {
            closeQuietly(closeable);
        } else {
            AutoCloseable previousCloseable;
            synchronized (this.lock) {
                // Map.put returns the old value, or null for a new key; the old value is closed
                // outside the lock so its close() never runs while lock is held.
                previousCloseable = (AutoCloseable)this.keyedCloseables.put(key, closeable);
            }

            closeQuietly(previousCloseable);
        }
    }
}
