/*
 * Returns the buffer entry at the current index and then moves on by two, so it reads every other
 * slot.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class KeyIterator<K, V> extends TrieNodeBaseIterator<K, V, K> {
    @Override
    public final K next() {
        int index = this.getIndex();
        this.setIndex(index + 2);
        return (K) this.getBuffer()[index];
    }
}
