/*
 * Holds the semantics key for selection handle info and a helper that nudges a packed position.
 */
package unnamed;

public final class SelectionHandleHelper {

    /**
     * The key is typed to SelectionHandleState and labelled SelectionHandleInfo.
     */
    public static final PropertyKey<SelectionHandleState> selectionHandleInfoKey = new PropertyKey<>("SelectionHandleInfo");

    /**
     * Moves a packed (x, y) position up by one pixel.
     */
    public static final long shiftUp(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        // x stays in the high 32 bits and the reduced y goes back in the low 32 bits. For example,
        // (3.0, 10.0) becomes (3.0, 9.0).
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
