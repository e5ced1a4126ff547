/*
 * A singleton read-only map with no entries: every lookup misses and returns null, and its keys,
 * values and entries are empty collections.
 */
package unnamed

import java.io.Serializable

object ReadOnlyEmptyMap : Map<Any?, Any?>, Serializable {
    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Any?): Boolean = false
    override fun get(key: Any?): Nothing? = null
    override val entries: Set<Map.Entry<Any?, Any?>> get() = emptySet()
    override val keys: Set<Any?> get() = emptySet()
    override val values: Collection<Any?> get() = emptyList()
    /**
     * Equal to any empty Map of any type, and hash code 0 matches the rule that a map's hash is
     * the sum of its entry hashes.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"
}
