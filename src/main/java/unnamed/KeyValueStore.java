/*
 * Contract for a string-keyed store with typed put and get, removal of one key and clearing of all
 * keys.
 */
package unnamed;

public interface KeyValueStore {
    <T> void put(String key, T value, Class<T> type);

    Object get(Class cls, String key);

    void clear();

    void remove(String key);
}
