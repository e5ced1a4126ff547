/*
 * Read-only view of a range: an int start, a long end and size, an index, plus getZ.
 */
package unnamed;

public abstract interface IndexedRange {
    public abstract long getEnd();

    public abstract int getIndex();

    public abstract long getSize();

    public abstract int getStart();

    public abstract int getZ();
}
