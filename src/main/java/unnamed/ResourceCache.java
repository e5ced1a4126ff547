/*
 * Holds one raw-typed ConcurrentHashMap in a public static field that any code can read or write.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResourceCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
