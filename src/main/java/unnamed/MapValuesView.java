/*
 * Read-only collection view of a PersistentHashMap's values. Size and membership are delegated to
 * the map, and iteration walks the map's trie starting from its root node.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class MapValuesView<K, V> extends AbstractCollection<V> {
    public final PersistentHashMap<K, V> map;

    public MapValuesView(final PersistentHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(final Object element) {
        // Membership is a search over the map's values, not a key lookup.
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator<V> iterator() {
        TrieNode<K, V> root = this.map.getNode$runtime();
        // Eight values cursors are prebuilt and handed, together with the root node, to
        // HashTrieEntryIterator; using TrieNodeValuesIterator means the traversal yields values
        // rather than keys or entries.
        TrieNodeBaseIterator[] cursors = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new TrieNodeValuesIterator<>();
        }
        return new HashTrieEntryIterator<>(root, cursors);
    }
}
