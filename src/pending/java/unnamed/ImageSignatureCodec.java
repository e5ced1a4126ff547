/*
 * Packet codec for frames whose type byte is 0xB0 or 0xA2. Matching checks either the type and
 * length or the reader's opcode. parseSignature turns byte 3 of the buffer into a result code and
 * posts it to the result's listener through MainThreadRunner.
 */
package unnamed;

public final class ImageSignatureCodec extends PacketCodec {
    @Override
    public void parseSignature ( FramePacket reader, byte[] signatureStartBuffer, Object result_ ) {
        CommandResultHolder result = (CommandResultHolder) result_;
        // Masking with 0xFF reads the byte as unsigned, so (byte) 0xDD gives 221 rather than -35.
        int segmentTypeInt = 0xFF & signatureStartBuffer[3];

        // map the raw status byte to a result code
        int sofTypeInt;
        if (segmentTypeInt == 0) sofTypeInt = 0;
        else if (segmentTypeInt == 1) sofTypeInt = 1;
        else if (segmentTypeInt == 2) sofTypeInt = 2;
        else if (segmentTypeInt == 3) sofTypeInt = 3;
        else if (segmentTypeInt == 221) sofTypeInt = 4;
        else if (segmentTypeInt == 255) sofTypeInt = 6;
        else sofTypeInt = 5;

        if (result.listener != null) {
            MainThreadRunner.post(new StatusNotification(result, sofTypeInt, segmentTypeInt));
        }
    }


    @Override
    public boolean matchesSignatureByte(byte type, int length) {
        return (type == (byte) 0xB0 && length == 5) || (type == (byte) 0xA2 && length == 5);
    }

    @Override
    public boolean matchesStream(FramePacket reader, boolean truncated) {
        // -80 and -94 are the signed byte values of 0xB0 and 0xA2, the same types
        // matchesSignatureByte accepts.
        return reader.getOpcode() == -80 || reader.getOpcode() == -94;
    }
}
