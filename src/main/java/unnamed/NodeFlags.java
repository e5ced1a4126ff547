package unnamed;

/**
 * Masks over the metadata long of a PackedSegmentList entry (id in bits 0-24, parent id in 25-49,
 * child span in 50-59, flags above): each clears one field so that a new value can be ORed in.
 */
public final class NodeFlags {
    /** Clears the child span, bits 50-59. */
    public static final long COUNT_CLEAR_MASK = ~(0x3FFL << 50);
    /** Clears the parent-id field, bits 25-49. */
    public static final long INDEX_CLEAR_MASK = ~(0x1FFFFFFL << 25);

    private NodeFlags() {
    }
}
