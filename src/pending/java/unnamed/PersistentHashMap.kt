/*
 * Immutable map stored as a hash trie under root, with its entry count kept in size. Lookups hash
 * the key, using 0 for null, and search the trie, while entries, keys and values build new views
 * on each access. Equality compares tries directly when the other map is trie-backed, and
 * builder() hands the root to a mutable builder.
 */
package unnamed

import kotlin.collections.AbstractMap

class PersistentHashMap<K, V>(
    val root: TrieNode<K, V>,
    override val size: Int
) : AbstractMap<K, V>(), PersistentMap<K, V> {

    override val entries: Set<Map.Entry<K, V>>
        get() = MapEntrySet(this)

    override val keys: Set<K>
        get() = MapKeySet(this)

    override val values: Collection<V>
        get() = MapValues(this)

    override fun containsKey(key: K): Boolean = root.containsKey(key?.hashCode() ?: 0, 0, key)
    override fun get(key: K): V? = root.lookup(key?.hashCode() ?: 0, 0, key)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        // Checking size first rejects maps of a different size without walking the trie.
        if (size != other.size) return false
        // Ordered maps keep wrapped values in their tries, so on their side the comparison goes
        // through value.
        return when (other) {
            is PersistentHashMap<*, *> -> root.equalsWith(other.root) { a, b -> a == b }
            is PersistentOrderedMap<*, *> -> root.equalsWith(other.hashMap.root) { a, b -> a == b.value }
            is PersistentOrderedMapBuilder<*, *> -> root.equalsWith(other.hashMapBuilder.node) { a, b -> a == b.value }
            is PersistentHashMapBuilder<*, *> -> root.equalsWith(other.node) { a, b -> a == b }
            else -> super.equals(other)
        }
    }

    fun builder(): PersistentHashMapBuilder<K, V> {
        val builder = PersistentHashMapBuilder<K, V>(0)
        builder.map = this
        builder.ownership = MutabilityOwnership()
        builder.node = root
        builder.size = size
        return builder
    }

    companion object {
        val EMPTY = PersistentHashMap<Nothing, Nothing>(TrieNode.EMPTY, 0)
    }
}
