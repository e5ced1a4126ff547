package unnamed;

import java.util.HashMap;

/**
 * Listeners per key; map holds a collection of listeners for each key and is set by its owner.
 */
public final class ListenerMap<K, V> {
    public HashMap map;
}
