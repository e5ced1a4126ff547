/*
 * Keyed store of values that exposes a readiness check.
 */
package unnamed;

public interface KeyValueStore3 {
    boolean contains(String key);

    StoredValue get(String key);

    boolean isReady();

    void put(String key, long value, StaticSessionData data);
}
