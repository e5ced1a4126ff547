/*
 * Builds MutableIntList values from int varargs. EMPTY is created once with capacity 0 and shared.
 */
package unnamed;

import androidx.collection.MutableIntList;


public final class IntSetFactory {
    public static final MutableIntList EMPTY = new MutableIntList(0);

    public static final MutableIntList of(int... values) {
        MutableIntList list = new MutableIntList(values.length);
        // A freshly built list reports size 0, so the insert position is 0 and the size >= 0
        // branch is taken. With no values, the new empty list is returned as is.
        int size = list._size;
        if (size >= 0) {
            if (values.length == 0) {
                return list;
            }
            list.ensureCapacity(values.length + size);
            int[] content = list.content;
            int currentSize = list._size;
            // Shifting is needed only when inserting before the end. Here size and currentSize are
            // read from the same list with no change between them, so no shift occurs.
            if (size != currentSize) {
                ArrayUtils.copyWithin(values.length + size, size, currentSize, content, content);
            }
            ArrayUtils.copyInts(size, 0, 12, values, content);
            // The size grows by the number of values; for example, of(3, 5) ends with size 2.
            list._size += values.length;
            return list;
        }
        ChannelUtils.throwIndexOutOfBoundsException("");
        return null;
    }
}
