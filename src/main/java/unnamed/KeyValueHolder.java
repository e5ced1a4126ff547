/*
 * Pairs a string key with a value of the type parameter in two final fields.
 */
package unnamed;

public final class KeyValueHolder<T> {
    public final String key;
    public final T value;

    public KeyValueHolder(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
