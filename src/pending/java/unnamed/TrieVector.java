package unnamed;

import java.util.ListIterator;

/**
 * A persistent list stored as a trie of 32-element nodes, with the last elements kept in a tail array.
 *
 * @param <E> the type of element contained in the list.
 */
public final class TrieVector<E> extends PersistentListBase<E> {
    /**
     * The root of the trie.
     */
    public final Object[] root;

    /**
     * The bit shift of the root level of the trie.
     */
    public final int shift;

    public final Object[] tail;
    public final int size;

    public TrieVector(Object[] root, Object[] tail, int size, int shift) {
        super();
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Sizes of 32 or fewer are rejected.
        if (size() <= 32) {
            throw (new IllegalArgumentException(("Trie-based persistent vector should have at least 33 elements, got " + this.size()).toString()));
        }
    }

    @Override
    public E get(int index) {
        int size = this.size;
        FileUtils.checkIndex(index, size);
        Object[] node;

        // Indices from (size - 1) rounded down to a multiple of 32 onward live in the tail. For
        // example, size 40 puts 32..39 there.
        if ((((size - 1) & 0xFFFFFFE0) /* ~0b00011111 */) <= index) {
            node = tail;
        } else {
            node = root;
            // Each level lowers the shift by 5, which matches the 32-way nodes.
            for (int level = shift; level > 0; level -= 5) {
                var x = node[DimensionUtilsKt.extractBits(index, level)];
                node = (Object[]) x;
            }
        }

        // The low 5 bits pick the slot within the leaf or the tail.
        return (E) node[index & 0b0011111];
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        FileUtils.checkIndexInclusive(index, size);
        // For example, shift 5 gives 2.
        int rootSize = 1 + (shift / 5);
        return new TrieVectorIterator<>(index, size, rootSize, root, tail);
    }

    @Override
    public int size() {
        return size;
    }
}
