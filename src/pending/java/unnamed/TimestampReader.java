/*
 * Holds state for scanning a byte stream for timestamps. It keeps a reusable buffer, flags and
 * first, last and last-seen timestamp values. The static helpers read big-endian values and
 * check-and-extract a packed timestamp.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;

public final class TimestampReader {
    public boolean hasSyncFrame;
    public boolean hasPending;
    public boolean hasCompleted;
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final Timestamp2 timestamp = new Timestamp2(0L);
    /**
     * Each timestamp starts at Long.MIN_VALUE + 1, the same value readScrTimestamp returns when no
     * timestamp can be read.
     */
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long lastSeenPts = -9223372036854775807L;

    public static int readBigEndianInt(int i, byte[] bArr) {
        // Reads four bytes from index i, most significant first. For example, the bytes 00 00 01
        // 02 give 258.
        return bArr[i + 3] & 255 | (bArr[i] & 255) << 24 | (bArr[i + 1] & 255) << 16 | (bArr[i + 2] & 255) << 8;
    }

    public static long readScrTimestamp(ParsableByteArray parsableByteArray) {
        // The start position is saved so the nine bytes can be read as a peek.
        int iPosition = parsableByteArray.position;
        if (parsableByteArray.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[9];
        parsableByteArray.readBytes(bArr, 0, 9);
        // Restores the position, so a successful read leaves the buffer where it started.
        parsableByteArray.setPosition(iPosition);
        byte b = bArr[0];
        // The first byte's top two bits must be 01 and its bit 2 must be set. The mask 196 keeps
        // exactly those bits, and 68 is the required pattern.
        if ((b & 196) != 68) {
            return -9223372036854775807L;
        }
        byte b2 = bArr[2];
        if ((b2 & 4) != 4) {
            return -9223372036854775807L;
        }
        byte b3 = bArr[4];
        if ((b3 & 4) != 4) {
            return -9223372036854775807L;
        }
        // Marker bits: bit 2 of bytes 2 and 4, bit 0 of byte 5, and the low two bits of byte 8
        // must all be set.
        if ((bArr[5] & 1) != 1 || (bArr[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Joins 3 + 2 + 8 + 5 + 2 + 8 + 5 bits, skipping the marker bits, into a 33-bit value.
        return ((b & 56L) >> 3 << 30) | ((b & 3L) << 28) | ((bArr[1] & 255L) << 20) | ((b2 & 248L) >> 3 << 15) | ((b2 & 3L) << 13) | ((bArr[3] & 255L) << 5) | ((b3 & 248L) >> 3);
    }

    public final void writeSync(ByteSource byteSource) {
        byte[] bArr2 = Constants.BYTES;
        ParsableByteArray parsableByteArray = this.buffer;
        parsableByteArray.getClass();
        // Appends the fixed sync bytes to the buffer before the flag is set and the source is
        // flushed.
        parsableByteArray.append(bArr2.length, bArr2);
        this.hasSyncFrame = true;
        byteSource.flush();
    }
}
