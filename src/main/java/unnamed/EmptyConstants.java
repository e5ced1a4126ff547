/*
 * Holds a shared zero index and a shared zero-length long array.
 */
package unnamed;

public final class EmptyConstants {
    public static final int DEFAULT_INDEX = 0;

    public static final long[] EMPTY_LONGS = new long[0];
}
