/*
 * Read-only map entry equal to any Map.Entry with equal key and value; hash is key hash XOR value
 * hash, with null counting as 0.
 */
package unnamed

open class ReadOnlyEntry<K, V>(final override val key: K, override val value: V) : Map.Entry<K, V> {

    final override fun equals(other: Any?): Boolean {
        val that = other as? Map.Entry<*, *> ?: return false
        return that.key == key && that.value == value
    }

    final override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    final override fun toString(): String {
        return "$key=$value"
    }
}
