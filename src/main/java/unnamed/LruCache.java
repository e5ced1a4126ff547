package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Size-bounded LRU cache. The map is in access order, so iteration starts at the least recently
 * used entry. currentSize is the current total weight, and maxSize is the limit.
 */
public class LruCache<T, Y> {
    public long currentSize;
    public final LinkedHashMap<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * A read also marks the key as most recently used.
     */
    public final synchronized Y get(T key) {
        Entry<Y> entry = cache.get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * Each item weighs 1 by default, so maxSize works as a maximum entry count unless this is
     * overridden.
     */
    public int getSize(Y item) {
        return 1;
    }

    /**
     * Called when a value leaves the cache, either by eviction, rejection or replacement with a
     * different value.
     */
    public void onItemEvicted(T key, Y oldValue) {
    }

    public final synchronized Y put(T key, Y item) {
        final int itemSize = getSize(item);
        // An item weighing at least the limit is not stored. It goes to onItemEvicted(), the
        // existing entry for the key stays, and null is returned.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }
        Entry<Y> newEntry = item == null ? null : new Entry<>(item, itemSize);
        Entry<Y> oldEntry = cache.put(key, newEntry);

        if (oldEntry != null) {
            currentSize -= oldEntry.size;
            // Putting an equal value again does not report the old one as removed.
            if (!oldEntry.value.equals(item)) {
                onItemEvicted(key, oldEntry.value);
            }
        }

        // Trims after every put. With limit 3 and three weight-1 entries, a fourth put evicts the
        // least recently used one.
        trimToSize(maxSize);
        return oldEntry != null ? oldEntry.value : null;
    }

    // Evicts least recently used entries until the total size fits the limit.
    public final synchronized void trimToSize(long size) {
        while (currentSize > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();
            Map.Entry<T, Entry<Y>> entry = iterator.next();
            final Entry<Y> value = entry.getValue();
            currentSize -= value.size;
            final T key = entry.getKey();
            iterator.remove();
            onItemEvicted(key, value.value);
        }
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int weight) {
            this.value = value;
            this.size = weight;
        }
    }
}
