/*
 * Presents another immutable list in reverse order without copying, mapping each index i to size -
 * 1 - i and delegating every query to the wrapped list.
 */
package unnamed;

public final class ReversedList2 extends ImmutableListBase {
    public final transient ImmutableListBase original;

    public ReversedList2(ImmutableListBase immutableListBase) {
        this.original = immutableListBase;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final boolean isPartial() {
        return this.original.isPartial();
    }

    @Override
    public final ImmutableListBase reverse() {
        // Reversing the view returns the wrapped list itself rather than a new view.
        return this.original;
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        ImmutableListBase immutableListBase = this.original;
        IndexChecks.checkPositionIndexes(i, i2, immutableListBase.size());
        // Range [i, i2) of this view maps to [size - i2, size - i) of the wrapped list; with size
        // 5, i = 1 and i2 = 3, the wrapped range is [2, 4), and reversing it yields wrapped
        // elements 3 then 2.
        return immutableListBase.subList(immutableListBase.size() - i2, immutableListBase.size() - i).reverse();
    }

    @Override
    public final Object get(int i) {
        ImmutableListBase immutableListBase = this.original;
        IndexChecks.checkElementIndex(i, immutableListBase.size());
        // With size 4, get(0) reads wrapped index 3 and get(3) reads index 0.
        return immutableListBase.get((immutableListBase.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        ImmutableListBase immutableListBase = this.original;
        // The first match in reversed order is the last match in the wrapped list; with size 5 and
        // the last occurrence at 3, the result is 1.
        int lastIndexOf = immutableListBase.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (immutableListBase.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableListBase immutableListBase = this.original;
        // The last match in reversed order comes from the first match in the wrapped list, mapped
        // the same way.
        int indexOf = immutableListBase.indexOf(obj);
        if (indexOf >= 0) {
            return (immutableListBase.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.original.size();
    }
}
