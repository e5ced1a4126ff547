package unnamed

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PersistentHashMap3<K, V>(ignored: Int) : AbstractMutableMap<K, V>(), MapLike.Builder<K, V> {
    /** The cached [PersistentHashMap] if [build] was previously called */
    var cachedMap: PersistentHashMap<K, V>? = null

    /** An ownership token, replaced each time a map is built */
    var ownership: MutabilityOwnership? = null

    @JvmField
    var root: TrieNode<K, V>? = null

    /** This is used internally for communication during trie manipulations */
    var replacedValue: V? = null

    var modCount = 0

    private var count = 0

    constructor() : this(0) {
        throw NullPointerException()
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapEntrySetView(this)

    override val keys: MutableSet<K>
        get() = KeySet(this)

    override val values: MutableCollection<V>
        get() = ValuesView(this)

    override val size: Int
        get() = count

    override fun clear() {
        setRoot(TrieNode.EMPTY as TrieNode<K, V>)
        setSize(0)
    }

    /** Updates the trie root and removes the cached map. */
    fun setRoot(node: TrieNode<K, V>) {
        // Setting the same node again keeps the cached map, since the contents are unchanged.
        if (node !== root) {
            root = node
            cachedMap = null
        }
    }

    /** Updates the size of the trie */
    fun setSize(size: Int) {
        this.count = size
        // modCount increases on every size write, even when the size stays the same.
        modCount++
    }

    override operator fun get(key: K): V? {
        // A null key hashes as 0.
        return root!!.get(key?.hashCode() ?: 0, 0, key) as V?
    }

    override fun containsKey(key: K): Boolean {
        return root!!.containsKey(key?.hashCode() ?: 0, 0, key)
    }

    override fun put(key: K, value: V): V? {
        // NOTE: replacedValue is used internally for communication while manipulating the nodes
        replacedValue = null
        // The trie writes any previous value into replacedValue, so it is cleared first to return
        // null for a new key.
        setRoot(root!!.put(key?.hashCode() ?: 0, key, value, 0, this))
        return replacedValue
    }

    override fun putAll(from: Map<out K, V>) {
        if (from.isEmpty()) return
        // Only persistent maps or builders are merged node by node; any other map falls back to
        // per-entry puts.
        val persistentMap = from as? PersistentHashMap<K, V> ?: (from as? PersistentHashMap3<K, V>)?.build()
        if (persistentMap == null) {
            super.putAll(from)
            return
        }
        val counter = DeltaCounter()
        counter.count = 0
        val oldSize = count
        setRoot(root!!.putAll(persistentMap.root, 0, counter, this))
        // The counter holds keys present in both maps. For example, 5 entries here, 3 incoming and
        // 1 shared gives 5 + 3 - 1 = 7.
        val newSize = persistentMap.size + oldSize - counter.count
        if (oldSize != newSize) {
            setSize(newSize)
        }
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        var node = root!!.removeEntry(key?.hashCode() ?: 0, key, value, 0, this)
        // Removing the last entry can return null; an empty node is used instead, so root stays
        // non-null.
        if (node == null) node = TrieNode.EMPTY as TrieNode<K, V>
        setRoot(node)
        // Only a changed size shows that the key was found with a matching value.
        return oldSize != size
    }

    override fun remove(key: K): V? {
        // NOTE: replacedValue is used internally for communication while manipulating the nodes
        replacedValue = null
        var node = root!!.remove(key?.hashCode() ?: 0, key, 0, this)
        if (node == null) node = TrieNode.EMPTY as TrieNode<K, V>
        setRoot(node)
        return replacedValue
    }

    /** Returns a persistent map with the contents of this builder */
    override fun build(): PersistentHashMap<K, V> {
        // Return the existing map if not changed since it was called last time
        var map = cachedMap
        // The map stays cached until setRoot sees a different root, so repeated builds with no
        // changes return the same instance.
        if (map == null) {
            map = PersistentHashMap(root!!, size)
            this.cachedMap = map
            // Assign a new ownership token
            this.ownership = MutabilityOwnership()
        }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (count != other.size) return false
        if (other is PersistentHashMap<*, *>) {
            return root!!.contentEquals(other.root) { left, right -> left == right }
        }
        if (other is PersistentHashMap3<*, *>) {
            return root!!.contentEquals(other.root) { left, right -> left == right }
        }
        if (other is PersistentHashHashMap<*, *>) {
            // These maps keep LinkedValue wrappers, so only the wrapped value is compared.
            return root!!.contentEquals(other.map.root) { left, right -> left == (right as LinkedValue<*>).value }
        }
        if (other is PersistentTreeMap<*, *>) {
            return root!!.contentEquals(other.map.root) { left, right -> left == (right as LinkedValue<*>).value }
        }
        require(size == other.size)
        if (other.isEmpty()) return true
        for (entry in other.entries) {
            if (!containsEntry(this, entry)) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash comes from the entries, as the Map contract requires.
        return entries.hashCode()
    }
}
