/*
 * Read-only, two-way list iterator over an ImmutableList. The cursor sits between elements: next
 * returns the element at the cursor and then advances, and previous steps back and then returns
 * the element there. The size is captured once at construction, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;

public final class ListItemIterator extends UnmodifiableIterator implements ListIterator {
    public final ImmutableList list;
    public final int size;
    public int cursor;

    public ListItemIterator(ImmutableList list, int index) {
        super();
        int size = list.size();
        // Start positions from 0 to size inclusive are valid. For example, size 3 allows 0 through
        // 3, and a start of 3 makes hasNext false at once.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.cursor = index;
            this.list = list;
            return;
        }
        ChannelUtils.throwIndexOutOfBoundsException(IndexChecks.badPositionIndex(index, size, "index"));
        throw null;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return getItem(i);
        }
        Assertions.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor is decremented before reading. From cursor 2, previous returns item 1 and
            // leaves the cursor at 1, so nextIndex then gives 1.
            int i = this.cursor - 1;
            this.cursor = i;
            return getItem(i);
        }
        Assertions.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // This is -1 when the cursor is at the start of the list.
        return this.cursor - 1;
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
