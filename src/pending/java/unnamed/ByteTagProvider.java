/*
 * Supplies TagBase with the fixed tag byte -93.
 */
package unnamed;

public final class ByteTagProvider extends TagBase {
    @Override
    public final byte getTagByte() {
        return (byte) -93;
    }
}
