package unnamed;

import java.util.LinkedHashMap;

/**
 * This class sets no capacity bound and never evicts entries itself.
 */
public final class LruCache2<K, V> {

    // access order: iteration starts at the least recently used entry
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);
}
