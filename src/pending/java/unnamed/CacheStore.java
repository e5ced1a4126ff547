/*
 * Serializes lookups into a WorkTokenMap by running each of the four lookup methods while holding
 * one private lock object.
 */
package unnamed;

import java.util.List;

/** Thread-safe access to a {@link WorkTokenMap}. */
public final class CacheStore {

    public final WorkTokenMap store;
    /**
     * A private monitor object, created per instance, that all four methods synchronize on.
     */
    public final Object lock;

    public CacheStore(WorkTokenMap store) {
        this.store = store;
        this.lock = new Object();
    }

    public final boolean contains(WorkId workId) {
        synchronized (this.lock) {
            return this.store.entries.containsKey(workId);
        }
    }

    public final WorkToken get(WorkId workId) {
        // Calling getClass throws a NullPointerException for a null id before the lock is taken.
        // contains and find have no such check.
        workId.getClass();
        WorkToken result;
        synchronized (this.lock) {
            result = this.store.get(workId);
        }
        // The result is returned after the lock is released.
        return result;
    }

    public final List<WorkToken> getAllByName(String workName) {
        workName.getClass();
        List<WorkToken> result;
        synchronized (this.lock) {
            result = this.store.getAllByName(workName);
        }
        return result;
    }

    public final WorkToken find(WorkId workId) {
        WorkToken result;
        synchronized (this.lock) {
            result = this.store.find(workId);
        }
        return result;
    }
}
