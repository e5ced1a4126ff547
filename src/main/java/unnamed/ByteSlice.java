/*
 * Holds a byte array together with an offset and a length that mark a region of it, stored as
 * given without bounds checks.
 */
package unnamed;

public final class ByteSlice {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    public ByteSlice(byte[] bArr, int i, int i2) {
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }
}
