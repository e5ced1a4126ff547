package unnamed;

public final class IntSetFactory {
    public static final IntArrayList EMPTY = new IntArrayList(0);

    /**
     * Builds a new list sized to values. Its size starts at 0, so the shift step never runs; empty
     * input returns a new empty list, not EMPTY.
     */
    public static final IntArrayList of(int... values) {
        IntArrayList list = new IntArrayList(values.length);
        int size = list.size;
        if (size >= 0) {
            if (values.length == 0) {
                return list;
            }
            list.ensureCapacity(values.length + size);
            int[] content = list.content;
            int currentSize = list.size;
            if (size != currentSize) {
                ArrayUtils.copyWithin(values.length + size, size, currentSize, content, content);
            }
            ArrayUtils.copyInto(size, 0, 12, values, content);
            list.size += values.length;
            return list;
        }
        ChannelUtils.throwIndexError("");
        return null;
    }
}
