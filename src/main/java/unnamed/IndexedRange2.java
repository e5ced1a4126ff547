/*
 * Read-only view of an element's index, offset and size, all as ints.
 */
package unnamed;

public interface IndexedRange2 {
    int getIndex();

    int getOffset();

    int getSize();
}
