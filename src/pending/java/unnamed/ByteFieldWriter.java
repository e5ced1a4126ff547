/*
 * Tag with type id 0xB2 whose body is its int value written as a single byte.
 */
package unnamed;

public final class ByteFieldWriter extends TagBase {
    public final int value;
    // 0xB2
    @Override
    public final byte getTypeId() { return (byte) 0xB2; }


    public ByteFieldWriter(int value) {
        this.value = value;
    }
    @Override
    public final void writeTo(Buffer2 out) {
        // For example, 300 gives 44, and -1 gives a remainder of -1, which is written as byte
        // 0xFF.
        int b = value % 256;
        out.writeByte((byte) (b & 0xFF));
    }


}
