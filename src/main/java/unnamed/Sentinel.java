/*
 * Supplies a shared marker object and a singleton implementation for identity comparisons.
 */
package unnamed;

public interface Sentinel {
    Object SENTINEL = new Object();

    final class SentinelImpl implements Sentinel {
        public static final Sentinel.SentinelImpl INSTANCE = new Sentinel.SentinelImpl();
    }
}
