/*
 * Supports binary-search seeking in MPEG program streams. MpegPsSeeker only forwards its bounds to
 * TimestampSeeker; the nested PsTimestampSearcher does the work of each step. It peeks a window of
 * bytes from the current input position and walks the pack headers it finds with readStartCode.
 * Each pack's SCR becomes an adjusted timestamp through timestampAdjuster. The searcher then
 * reports whether the target lies before, inside or after the window. Its buffer is reused across
 * calls, so reset and search share that state.
 */
package unnamed;
import androidx.media3.extractor.BinarySearchSeeker.TimestampSeeker;
import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

public final class MpegPsSeeker extends TimestampSeeker {

    public static final class PsTimestampSearcher implements TimestampSearcher {

        public final Field timestampAdjuster;
        public final ParsableByteArray buffer;

        public PsTimestampSearcher(Field field) {
            timestampAdjuster = field;
            this.buffer = new ParsableByteArray();
        }

        /**
         * Points the buffer at Constants.PES_PREFIX with its full length, replacing whatever the
         * last search left there.
         */
        @Override
        public void reset() {
            byte[] data = Constants.PES_PREFIX;
            ParsableByteArray buffer = this.buffer;
            buffer.getClass();
            buffer.setData(data.length, data);
        }

        @Override
        public SearchResult search(ByteSource input, long targetTimestamp) throws IOException {
            long position = input.getPosition();
            // At most 20000 bytes are scanned, fewer near the end: position 990000 in a
            // 1000000-byte input gives 10000.
            int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
            ParsableByteArray parsableByteArray = this.buffer;
            parsableByteArray.reserve(bytesToSearch);
            input.peekFully(0, bytesToSearch, parsableByteArray.data);
            // The value -9223372036854775807 is the "no SCR seen yet" marker below, and
            // readScrTimestamp results equal to it are ignored.
            int endOfLastPackPosition = -1;
            int lastScrPosition = -1;
            long lastScrTimestamp = -9223372036854775807L;
            // Slides one byte at a time until a pack start code lines up. Four bytes are needed to
            // read a code.
            while (parsableByteArray.bytesLeft() >= 4) {
                // 442 is the pack start code 0x000001BA
                if (MpegPsSeeker.readStartCode(parsableByteArray.position, parsableByteArray.data) != 442) {
                    parsableByteArray.skipBytes(1);
                    continue;
                }
                parsableByteArray.skipBytes(4);
                long readScrTimestamp = TimestampReader.readScrTimestamp(parsableByteArray);
                if (readScrTimestamp != -9223372036854775807L) {
                    long timestampUs = timestampAdjuster.adjustTimestamp(readScrTimestamp);
                    // This is the first SCR past the target. With no earlier SCR in this window,
                    // the target lies before it, so type -1 carries that timestamp. Otherwise the
                    // earlier SCR's position is returned as type 0.
                    if (timestampUs > targetTimestamp) {
                        if (lastScrTimestamp == -9223372036854775807L) {
                            return new SearchResult(-1, timestampUs, position);
                        }
                        return new SearchResult(0, -9223372036854775807L, position + lastScrPosition);
                    }
                    lastScrTimestamp = timestampUs;
                    lastScrPosition = parsableByteArray.position;
                    // An SCR within 100000 below the target is close enough to stop. Target
                    // 5000000 with an SCR of 4950000 gives 5050000 > 5000000, so that SCR's
                    // position is returned.
                    if (100000L + lastScrTimestamp > targetTimestamp) {
                        return new SearchResult(0, -9223372036854775807L, position + lastScrPosition);
                    }
                }
                // Saved so the position can be moved to the end when a pack cannot be skipped completely.
                int limit = parsableByteArray.limit;
                // Skip the rest of the current pack: header stuffing, optional system header and its PES packets
                skipPack:
                {
                    if (parsableByteArray.bytesLeft() < 10) {
                        parsableByteArray.setPosition(limit);
                    } else {
                        // Skips 9 bytes, then the low three bits of the next byte give the
                        // stuffing length: 250 & 7 = 2 stuffing bytes. Ten bytes are needed for
                        // this step.
                        parsableByteArray.skipBytes(9);
                        int stuffingLength = parsableByteArray.readUnsignedByte() & 7;
                        if (parsableByteArray.bytesLeft() < stuffingLength) {
                            parsableByteArray.setPosition(limit);
                        } else {
                            parsableByteArray.skipBytes(stuffingLength);
                            if (parsableByteArray.bytesLeft() >= 4) {
                                // 443 is the system header start code 0x000001BB
                                if (MpegPsSeeker.readStartCode(parsableByteArray.position, parsableByteArray.data) == 443) {
                                    parsableByteArray.skipBytes(4);
                                    // The system header length is a 16-bit big-endian count of the
                                    // bytes that follow it.
                                    int headerLength = parsableByteArray.readUnsignedShort();
                                    if (parsableByteArray.bytesLeft() < headerLength) {
                                        parsableByteArray.setPosition(limit);
                                        break skipPack;
                                    }
                                    parsableByteArray.skipBytes(headerLength);
                                }
                                // Walks the PES packets of this pack, each a start code plus a
                                // 16-bit length. A length that runs past the window is clamped to
                                // the limit.
                                while (parsableByteArray.bytesLeft() >= 4) {
                                    int nextStartCode = MpegPsSeeker.readStartCode(parsableByteArray.position, parsableByteArray.data);
                                    // Stop at the next pack, the end code (0x000001B9) or anything that is not a start code
                                    if (nextStartCode == 442 || nextStartCode == 441 || (nextStartCode >>> 8) != 1) {
                                        break;
                                    }
                                    parsableByteArray.skipBytes(4);
                                    if (parsableByteArray.bytesLeft() < 2) {
                                        parsableByteArray.setPosition(limit);
                                        break;
                                    }
                                    int packetLength = parsableByteArray.readUnsignedShort();
                                    parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.position + packetLength));
                                }
                            } else {
                                // Fewer than 4 bytes remain after the stuffing, so nothing more
                                // can be parsed and the scan ends.
                                parsableByteArray.setPosition(limit);
                            }
                        }
                    }
                }
                // After a truncated pack this is the window end, because every failure path above
                // jumped to limit.
                endOfLastPackPosition = parsableByteArray.position;
            }
            // Every SCR in the window was below the target minus the margin, so type -2 points
            // past the last pack and the search continues later. No SCR at all gives
            // SearchResult.NONE.
            return lastScrTimestamp != -9223372036854775807L ? new SearchResult(-2, lastScrTimestamp, position + endOfLastPackPosition) : SearchResult.NONE;
        }
    }

    /**
     * Reads four bytes as a big-endian int, with data[position] highest. Callers check bytesLeft()
     * >= 4 first, so position + 3 is in bounds. Bytes 00 00 01 C0 give 0x000001C0, whose value >>>
     * 8 is 1, the prefix test used above.
     */
    public static int readStartCode(int position, byte[] data) {
        return (data[position + 3] & 255) | ((data[position + 2] & 255) << 8) | ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16);
    }

    public MpegPsSeeker(TimestampSeeker.SeekParams seekParams, TimestampSearcher searcher, long durationUs, long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition, int minimumSearchRange) {
        super(seekParams, searcher, durationUs, floorTimeUs, ceilingTimeUs, floorPosition, ceilingPosition, minimumSearchRange);
    }
}
