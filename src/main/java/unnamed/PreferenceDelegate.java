/*
 * Kotlin property delegate that reads and writes one typed value in a KeyValueStore under a fixed
 * key; the owner and property arguments are not consulted, so every property using one instance
 * shares that key.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class PreferenceDelegate<T> {
    public final KeyValueStore store;
    public final Class<T> valueType;
    public final String key;

    public PreferenceDelegate(KeyValueStore store, String key, Class<T> valueType) {
        this.store = store;
        this.key = key;
        this.valueType = valueType;
    }

    public final T getValue(Object thisRef, KProperty<?> property) {
        return (T) this.store.get(this.valueType, this.key);
    }

    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        KeyValueStore keyValueStore = this.store;
        String storeKey = this.key;
        Class<T> type = this.valueType;
        keyValueStore.put(storeKey, value, type);
    }
}
