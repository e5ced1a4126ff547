/*
 * Holds one shared zero-length byte array, created once when the class loads.
 */
package unnamed;

public final class EmptyBytes {
    public static final byte[] EMPTY;
    
    static {
        EMPTY = new byte[0];
    }
}
