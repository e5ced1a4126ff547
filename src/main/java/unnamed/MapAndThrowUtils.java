/*
 * Wraps a throwable in a RuntimeException and throws it, and stores two int-to-string entries in
 * one map call.
 */
package unnamed;

import java.util.HashMap;

public final class MapAndThrowUtils {
    public static void rethrow(final Throwable t) {
        throw new RuntimeException(t);
    }

    public static void putPair(final int n, final HashMap hashMap, final String s, final int n2, final String s2) {
        hashMap.put(n, s);
        hashMap.put(n2, s2);
    }
}
