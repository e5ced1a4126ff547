/*
 * Iterates both ways over a list stored as a trie followed by a tail buffer. An inner TrieIterator
 * serves positions below the trie size, and the tail buffer serves the rest by direct indexing.
 * next and previous update index themselves and decide on each call which part to use.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class TrieTailIterator<T> extends ListIteratorBase<T> {
    public final T[] buffer;
    public final TrieIterator<T> tailIterator;

    public TrieTailIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2);
        this.buffer = (T[]) objArr2;
        // The trie size is size minus one, rounded down to a multiple of 32: a size of 70 gives
        // 64, so elements 64 to 69 live in buffer.
        int i4 = (i2 - 1) & (-32);
        // A start index inside the tail is clamped to the trie end: with index 66 the trie
        // iterator starts exhausted, so the first next reads buffer[2].
        if (i > i4) {
            i = i4;
        }
        this.tailIterator = new TrieIterator<>(objArr, i, i4, i3);
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            Assertions.noSuchElement();
            return null;
        }
        TrieIterator<T> trieIterator = this.tailIterator;
        if (!trieIterator.hasNext()) {
            int i = this.index;
            this.index = i + 1;
            // Once the trie is exhausted, buffer is indexed at index minus trieIterator.size.
            return this.buffer[i - trieIterator.getSize()];
        }
        this.index++;
        return trieIterator.next();
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            Assertions.noSuchElement();
            return null;
        }
        int i = this.index;
        TrieIterator<T> trieIterator = this.tailIterator;
        int i2 = trieIterator.getSize();
        // At or below trieIterator.size, stepping back stays inside the trie.
        if (i <= i2) {
            int i3 = i - 1;
            this.index = i3;
            return trieIterator.previous();
        }
        int i4 = i - 1;
        this.index = i4;
        return this.buffer[i4 - i2];
    }
}
