/*
 * A packet parser that accepts input when the byte passed is −25 or the length is 8.
 */
package unnamed;

public final class ProtocolCodec extends PacketParser {
    @Override
    public final void parse(PacketSink out, byte[] data, Object ctx) {
        ParsedRecord record = (ParsedRecord) ctx;
        // The data must hold at least 7 bytes, otherwise this throws
        // ArrayIndexOutOfBoundsException.
        byte first = data[3];
        byte second = data[4];
        byte third = data[5];
        byte fourth = data[6];
        record.getClass();
    }

    @Override
    public final boolean matches(byte b, int len) {
        return b == -25 ? true : len == 8;
    }
}
