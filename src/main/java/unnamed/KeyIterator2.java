package unnamed;

public final class KeyIterator2<K, V> extends TrieIterator2<K, V, K> {
    @Override
    public final K next() {
        int position = this.index;
        // Entries are stored as key/value pairs, so keys sit at every second slot
        this.index = position + 2;
        return (K)this.buffer[position];
    }
}
