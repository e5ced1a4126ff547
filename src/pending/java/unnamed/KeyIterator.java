package unnamed;

public final class KeyIterator<K, V> extends uhn<K, V, K> {
    @Override
    public final K next() {
        int index = this.d;
        this.d = index + 2;
        return (K) this.b[index];
    }
}
