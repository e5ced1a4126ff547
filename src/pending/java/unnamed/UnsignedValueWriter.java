/*
 * Encodes each integer as its unsigned decimal text, so negative inputs are written as large
 * positive numbers. Every encode call goes through sendText. sendText wraps the text in a
 * LiteralElement with the flag false and puts it into the owning tree encoder under targetId.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

public final class UnsignedValueWriter extends AbstractEncoder {
    public final TreeEncoder owner;
    public final String targetId;
    public final SerializersModuleBase outputChannel;

    public UnsignedValueWriter(TreeEncoder outputBuffer, String uniqueId) {
        super(0);
        this.owner = outputBuffer;
        this.targetId = uniqueId;
        // The serializers module is taken from the owner's Json configuration once, at
        // construction.
        this.outputChannel = outputBuffer.json.serializersModule;
    }

    public final void sendText(String str) {
        str.getClass();
        LiteralElement literalElement = new LiteralElement(str, false, null);
        this.owner.putElement(this.targetId, literalElement);
    }

    @Override // unnamed.AbstractEncoder
    public final void encodeShort(short value) {
        UShort.Companion companion = UShort.Companion;
        // Masking with 65535 reinterprets the short in the range 0..65535, e.g. -1 becomes 65535.
        sendText(String.valueOf(value & 65535));
    }

    @Override // unnamed.AbstractEncoder
    public final void encodeInt(int value) {
        UInt.Companion companion = UInt.Companion;
        // Widening with the 32-bit mask gives the range 0..4294967295, e.g. -1 becomes 4294967295.
        sendText(Long.toString(value & 4294967295L, 10));
    }

    @Override // unnamed.AbstractEncoder
    public final SerializersModuleBase getSerializersModule() {
        return this.outputChannel;
    }

    @Override // unnamed.AbstractEncoder
    public final void encodeByte(byte value) {
        UByte.Companion companion = UByte.Companion;
        // Masking with 255 maps the byte to 0..255, e.g. -1 becomes 255.
        sendText(String.valueOf(value & 255));
    }

    @Override // unnamed.AbstractEncoder
    public final void encodeLong(long value) {
        ULong.Companion companion = ULong.Companion;
        String text;
        if (value == 0) {
            text = "0";
        } else if (value > 0) {
            text = Long.toString(value, 10);
        } else {
            // Unsigned decimal form of a value whose top bit is set
            char[] cArr = new char[64];
            // The unsigned shift halves the value into positive range, and dividing by 5 then
            // completes an unsigned divide by 10. The wrapped remainder value - j*10 gives the
            // last digit. For example, for -1, j = 1844674407370955161, the digit wraps to 5, and
            // the text is 18446744073709551615.
            long j = (value >>> 1) / 5;
            char forDigit = Character.forDigit((int) (value - (j * 10)), 10);
            int i = 63;
            cArr[63] = forDigit;
            // The remaining digits are written right to left from j, which is now positive.
            for (; j > 0; j /= 10) {
                i--;
                cArr[i] = Character.forDigit((int) (j % 10), 10);
            }
            // Only the filled tail of the buffer is used, from the last written index to the end.
            text = new String(cArr, i, 64 - i);
        }
        sendText(text);
    }
}
