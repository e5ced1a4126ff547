/*
 * Stores values under typed keys and casts each back on get; two instances are equal when their
 * maps are equal.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * A typed map from the key to corresponding value
 */
public abstract class TypedMap {
    public abstract val map: LinkedHashMap<Key<*>, Any?>

    /**
     * Keys compare by identity, as Key defines no equals.
     */
    public class Key<T>

    @Suppress("UNCHECKED_CAST")
    public fun <T> get(key: Key<T>): T? = map[key] as T?

    final override fun equals(other: Any?): Boolean =
        this === other || (other is TypedMap && this.map == other.map)

    final override fun hashCode(): Int = map.hashCode()

    public companion object {
        @JvmField
        public val EMPTY: ExtraStore = ExtraStore()
    }
}
