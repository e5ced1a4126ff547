/*
 * Iterates a SnapshotStateMap's entries as mutable entries: next() advances the base
 * MapEntryIterator and returns a MutableMapEntry built over this iterator, not a copy of the
 * entry.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class MutableEntryIterator<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>,
) : MapEntryIterator<K, V>(map, iterator), MutableIterator<MutableMap.MutableEntry<K, V>> {

    override fun next(): MutableMap.MutableEntry<K, V> {
        advance()
        val lastEntry = lastEntry
        // Throws through IteratorErrors.noCurrentEntry() when advancing leaves no current entry.
        @Suppress("UNCHECKED_CAST")
        if (lastEntry != null) return MutableMapEntry(this as MutableEntryIterator<Any?, Any?>) as MutableMap.MutableEntry<K, V>
        IteratorErrors.noCurrentEntry()
    }
}
