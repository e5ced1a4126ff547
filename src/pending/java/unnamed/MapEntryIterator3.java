package unnamed;

public final class MapEntryIterator3<K, V> extends TrieBucket {

    @Override
    public final Object next() {
        // Pairs holds each key followed by its value, so every step advances two slots.
        int index = this.index;
        this.index += 2;
        Object[] pairs = this.pairs;
        ReadOnlyEntry entry = new ReadOnlyEntry<>(pairs[index], pairs[index + 1]);
        return entry;
    }

}
