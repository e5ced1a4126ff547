package unnamed;

public final class EntryIterator<K, V> extends TrieBucket {
    public final MapBuilder<K, V> builder;

    public EntryIterator(MapBuilder<K, V> mapBuilder) {
        this.builder = mapBuilder;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        // Keys and values are stored side by side in the buffer.
        this.index = i + 2;
        Object[] objArr = this.buffer;
        return new MutableMapEntry(this.builder, objArr[i], objArr[i + 1]);
    }
}
