/*
 * Holds one shared zero-length two-dimensional char array for reuse.
 */
package unnamed;

public final class EmptyCharArrays {
    public static final char[][] emptyCharArrays = new char[0][0];
}
