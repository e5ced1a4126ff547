/*
 * Reads the program clock reference base from one MPEG transport stream packet at a given offset.
 * It returns -9223372036854775807 when the packet has the error flag, another PID, no adaptation
 * field, too few bytes or no PCR flag.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;

public final class TimestampParser
{
    public static long parsePcr(final ParsableByteArray parsableByteArray, final int position, final int pid) {
        parsableByteArray.setPosition(position);
        if (parsableByteArray.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        final int header = parsableByteArray.readInt();
        if ((0x800000 & header) != 0x0) {
            return -9223372036854775807L;
        }
        if ((header & 0x1FFF00) >> 8 != pid) {
            return -9223372036854775807L;
        }
        // After the 4-byte header, the adaptation field length must be at least 7 to hold the
        // flags byte plus 6 PCR bytes.
        if ((header & 0x20) != 0x0 && parsableByteArray.readUnsignedByte() >= 7 && parsableByteArray.bytesLeft() >= 7 && (parsableByteArray.readUnsignedByte() & 0x10) == 0x10) {
            final byte[] dataBuffer = new byte[6];
            parsableByteArray.readBytes(dataBuffer, 0, 6);

            // The 33-bit base is the first 4 bytes plus the top bit of the fifth: bytes 01 00 00
            // 00 80 give 2^25 + 1 = 33554433.
            return (dataBuffer[0] & 0xFFL) << 25 | (dataBuffer[1] & 0xFFL) << 17 | (dataBuffer[2] & 0xFFL) << 9 | (dataBuffer[3] & 0xFFL) << 1
                    | (dataBuffer[4] & 0xFFL) >> 7;
        }
        return -9223372036854775807L;
    }
}
