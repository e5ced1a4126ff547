/*
 * Resolves a flag value through a chain of fallbacks. A non-null argument is returned first.
 * Without a FlagContext, the default is returned. On the main thread, the cached value is
 * returned, or the default if nothing is cached. On other threads, every cache in
 * ExperimentFlags.ALL is refreshed from its supplier and then this cache's supplier is read again.
 * REFRESH_LOCK is static and guards cachedValue writes and main-thread reads across all instances.
 */
package unnamed;

import java.util.List;

public final class FlagValueCache {
    public static final Object REFRESH_LOCK = new Object();
    public final Object cacheLock = new Object();
    /**
     * Declared volatile, so a main-thread read sees a value written during a refresh on another
     * thread.
     */
    public volatile Object cachedValue = null;
    public final String flagName;
    public final Object defaultValue;
    public final ValueSupplier9 flagSource;

    public FlagValueCache(String str, Object obj, ValueSupplier9 valueSupplier9) {
        this.flagName = str;
        this.defaultValue = obj;
        this.flagSource = valueSupplier9;
    }

    public final Object resolve(Object obj) {
        synchronized (this.cacheLock) {
        }
        // A non-null argument is returned untouched, without consulting the context, the cache or
        // the supplier.
        if (obj != null) {
            return obj;
        }
        if (FlagContext.current == null) {
            return this.defaultValue;
        }
        synchronized (REFRESH_LOCK) {
            if (ThreadChecks.isMainThread()) {
                // The main-thread path never calls a supplier, so it only returns what a
                // worker-thread refresh stored, or the default.
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            for (FlagValueCache flagValueCache : (List<FlagValueCache>) ExperimentFlags.ALL) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object refreshed = null;
                try {
                    ValueSupplier9 supplier = flagValueCache.flagSource;
                    if (supplier != null) {
                        refreshed = supplier.get();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (REFRESH_LOCK) {
                    flagValueCache.cachedValue = refreshed;
                }
            }
        } catch (SecurityException unused2) {
        }
        ValueSupplier9 source = this.flagSource;
        if (source != null) {
            try {
                // This returns a new read, not cachedValue; if the supplier returns null, null is
                // returned, not the default.
                return source.get();
            } catch (SecurityException | IllegalStateException unused3) {
            }
        }
        // Reached when there is no supplier or when its read threw one of the two caught
        // exceptions.
        return this.defaultValue;
    }
}
