package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractSet;

/**
 * Live key view. Size and membership are read from map on each call, with no copy.
 */
public final class PersistentHashMapKeys<K, V> extends AbstractSet<K> implements MutableSetBridge<K> {
    public final PersistentHashMap2<K, V> map;

    public PersistentHashMapKeys(PersistentHashMap2<K, V> persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final int a() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership costs one map key lookup; no iteration.
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator<K> iterator() {
        PersistentNode2<K, V> node = this.map.node;
        // Eight KeyIterator2 objects are made up front and handed to KeyedArrayMap with the root
        // node.
        TrieIterator2[] trieIteratorArr = new TrieIterator2[8];
        for (int i2 = 0; i2 < 8; i2++) {
            trieIteratorArr[i2] = new KeyIterator2<>();
        }
        return new KeyedArrayMap<>(node, trieIteratorArr);
    }
}
