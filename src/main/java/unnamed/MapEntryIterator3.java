/*
 * Iterates a flat buffer of alternating keys and values, returning each pair as a read-only entry.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class MapEntryIterator3<K, V> extends TrieNodeBaseIterator {

    @Override
    public final Object next() {
        int index = this.getIndex();
        // Keys and values sit in adjacent slots, so the index steps by two: index 4 yields the key
        // at slot 4 and the value at slot 5.
        this.setIndex(this.getIndex() + 2);
        Object[] pairs = this.getBuffer();
        ReadOnlyEntry entry = new ReadOnlyEntry<>(pairs[index], pairs[index + 1]);
        return entry;
    }

}
