package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestRegistry {
    /**
     * Concurrent map so several threads can use it; initial capacity 16.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>(16);

    public static final class TypedKey<T> {
    }
}
