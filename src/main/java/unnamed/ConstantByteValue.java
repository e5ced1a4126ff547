/*
 * PacketCodec whose packet type is always the fixed byte -45.
 */
package unnamed;

public final class ConstantByteValue extends PacketCodec {
    @Override
    public final byte getPacketType() {
        return -45;
    }
}
