/*
 * Frame handler whose start test needs byte -28 together with index 7 and whose end test needs the
 * stream's current byte to be -29. readFrame takes the command from bytes[3] and a 16-bit value
 * from bytes[4] and bytes[5].
 */
package unnamed;

public final class FrameCodec extends FrameHandler {
    @Override
    public final boolean isStartFrame(byte b, int i) {
        return b == -28 && i == 7;
    }

    @Override
    public final boolean isEndFrame(FrameStream stream, boolean z) {
        return stream.currentByte() == -29;
    }

    @Override
    public final void readFrame(FrameStream stream, byte[] bytes, Object obj) {
        ValueHolder5 holder = (ValueHolder5) obj;
        // The bytes array must hold at least six elements; a shorter one throws
        // ArrayIndexOutOfBoundsException at index 3, 4 or 5.
        byte command = bytes[3];
        // The decoded value is not used.
        ByteConverter.toInt16(bytes[4], bytes[5]);
        holder.getClass();
    }
}
