/*
 * Holds a reusable string builder and a four-int scratch array.
 */
package unnamed;

public final class ScratchBuffers {
    public final StringBuilder builder = new StringBuilder();
    public final int[] intBuffer = new int[4];
}
