/*
 * Exposes the keys of an ObservableStateMap as a mutable set. Lookups and removals go straight to
 * the map, and adding throws. retainAll rebuilds the frozen map and commits it in a retry loop.
 */
package unnamed

internal class MapKeySet<K, V>(
    map: ObservableStateMap<K, V>
) : MapBackedSet<K, V, K>(map) {

    /**
     * Never returns normally, since the body has no return value.
     */
    override fun add(element: K): Boolean {
        StateMapSupport.unsupported()
    }

    override fun addAll(elements: Collection<K>): Boolean {
        StateMapSupport.unsupported()
    }

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun containsAll(elements: Collection<K>): Boolean =
        elements.all { map.containsKey(it) }

    override fun iterator(): MutableIterator<K> {
        return MapKeyIterator(map, map.currentRecord().map.entries.iterator())
    }

    override fun remove(element: K): Boolean = map.remove(element) != null

    override fun removeAll(elements: Collection<K>): Boolean {
        var anyRemoved = false
        // Tries every key even after one succeeds, and returns true if any removal gave back a
        // non-null value.
        elements.forEach { key ->
            val oldValue = map.remove(key)
            if (oldValue != null) anyRemoved = true
        }
        return anyRemoved
    }

    override fun retainAll(elements: Collection<K>): Boolean {
        val keep = elements.toSet()
        var anyRemoved = false
        // Repeats until the new map is committed or no key needs removing.
        do {
            var oldMap: FrozenMap<K, V>
            var newMap: FrozenMap<K, V>
            var oldSize: Int
            // Reads the map and its modification count together, so the commit below can be
            // checked against that count.
            synchronized(StateMapSupport.sync) {
                val current = map.firstStateRecord
                val stateRecord = SnapshotOps.readable(current)
                oldMap = stateRecord.map
                oldSize = stateRecord.modification
            }
            val builder = oldMap.builder()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!keep.contains(entry.key)) {
                    builder.remove(entry.key)
                    anyRemoved = true
                }
            }
            newMap = builder.build()
            // If nothing needs dropping, for example map {a,b} with elements [a,b], the map stays
            // equal and the loop exits without writing.
            if (newMap == oldMap) {
                break
            }
            val current = map.firstStateRecord
            val snapshot: StateSnapshot
            val modify: Boolean
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                // A false result sends the loop back to reread and rebuild from the newer map.
                modify = ObservableStateMap.tryUpdate(map, SnapshotOps.writableRecord(current, map, snapshot), oldSize, newMap)
            }
            SnapshotOps.notifyWrite(snapshot, map)
        } while (!modify)
        return anyRemoved
    }

}
