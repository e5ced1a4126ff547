/*
 * Walks the positions of a StringHolder's string, yielding each index as a new StringHolder of its
 * decimal text rather than the character at that position.
 */
package unnamed;

import java.util.Iterator;

public final class IndexIterator implements Iterator {
    public final StringHolder sequence;
    public int index;

    public IndexIterator(StringHolder stringHolder) {
        this.sequence = stringHolder;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.sequence.value.length();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        // For a value of "abc" the results are "0", "1" and "2"; past the end
        // Assertions.throwNoSuchElement is called and index is left unchanged.
        if (i >= this.sequence.value.length()) {
            Assertions.throwNoSuchElement();
            return null;
        }
        this.index = i + 1;
        return new StringHolder(String.valueOf(i));
    }
}
