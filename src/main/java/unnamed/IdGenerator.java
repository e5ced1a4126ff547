package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
    public static final byte highBits = Byte.parseByte("01110000", 2);
    public static final byte lowMask = Byte.parseByte("00001111", 2);

    // Builds a 22-character Base64 id from a random UUID; the first byte is moved to the end and replaced by a tagged copy.
    public static String newId() {
        UUID uuidRandomUUID = UUID.randomUUID();
        // The buffer holds 16 UUID bytes plus one spare last slot, which receives the original
        // first byte.
        byte[] bArrArray = ByteBuffer.wrap(new byte[17]).putLong(uuidRandomUUID.getMostSignificantBits()).putLong(uuidRandomUUID.getLeastSignificantBits()).array();
        byte b = bArrArray[0];
        bArrArray[16] = b;
        // Keeps the low 4 bits and sets bits 4 to 6. For example, 0xAB becomes 0x7B.
        bArrArray[0] = (byte) ((b & lowMask) | highBits);
        // 22 characters carry 132 bits: all of bytes 0 to 15 plus the high 4 bits of the moved
        // byte.
        return new String(Base64.encode(bArrArray, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
