/*
 * Provides binary-search seeking within FLAC audio. BinarySearchSeeker narrows a byte range, and
 * the nested SyncWordSeeker tells it at each probe whether the target sample lies before, inside
 * or after the frames found there. Frames are located by scanning for the 2-byte frame start
 * marker and validating the header with FlacFrameReader, which writes sample numbers into a holder
 * shared across calls.
 */
package unnamed;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

public final class SyncWordSeekMap extends BinarySearchSeeker {
    public SyncWordSeekMap(BinarySearchSeeker.TimestampConverter converter, BinarySearchSeeker.TimestampSeeker seeker,
            long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int searchRange) {
        super(converter, seeker, duration, floorTime, ceilingTime, floorPosition, ceilingPosition, searchRange);
    }

    public static final class SyncWordSeeker implements BinarySearchSeeker.TimestampSeeker {
        public final FlacStreamInfo streamInfo;
        public final int frameStartMarker;
        /**
         * The holder is reused across searches; checkFrameHeader writes the sample number of the
         * header it accepts into it.
         */
        public final FlacFrameReader.SampleNumberHolder sampleNumberHolder;

        public SyncWordSeeker(FlacStreamInfo streamInfo, int frameStartMarker) {
            this.streamInfo = streamInfo;
            this.frameStartMarker = frameStartMarker;
            this.sampleNumberHolder = new FlacFrameReader.SampleNumberHolder();
        }

        @Override
        public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ByteSource byteSource, long target) throws IOException {
            // position is where the probe starts; the peeks below move only the peek position.
            long position = byteSource.getPosition();
            long leftSample = findFrameSampleNumber(byteSource);
            long leftPosition = byteSource.getPeekPosition();
            // Skips at least 6 bytes, or the minimum frame size if larger, so the second search
            // finds a later frame rather than the same one.
            byteSource.advancePeekPosition(Math.max(6, this.streamInfo.minFrameSize));
            long rightSample = findFrameSampleNumber(byteSource);
            long rightPosition = byteSource.getPeekPosition();
            // The target lies in the left frame: type 0 (found) at leftPosition with no timestamp.
            // For example, left 4096, right 8192 and target 5000 land here.
            if (leftSample <= target && rightSample > target) {
                return new BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L, leftPosition);
            }
            // Target at or after the right frame: type -2 (position underestimated), so the search
            // continues forward from rightPosition; target 9000 in the example above.
            if (rightSample <= target) {
                return new BinarySearchSeeker.TimestampSearchResult(-2, rightSample, rightPosition);
            }
            // Target before the left frame: type -1 (position overestimated), bounded at the probe
            // start; target 1000 in the example above.
            return new BinarySearchSeeker.TimestampSearchResult(-1, leftSample, position);
        }

        // Peeks forward one byte at a time until a valid frame header is found or the end of the input is near.
        public final long findFrameSampleNumber(ByteSource byteSource) throws IOException {
            FlacFrameReader.SampleNumberHolder holder;
            FlacStreamInfo info;
            while (true) {
                long peekPosition = byteSource.getPeekPosition();
                // The search stops 6 bytes short of the input length.
                long searchLimit = byteSource.getLength() - 6L;
                holder = this.sampleNumberHolder;
                info = this.streamInfo;
                if (peekPosition >= searchLimit) {
                    break;
                }
                long frameStart = byteSource.getPeekPosition();
                byte[] marker = new byte[2];
                int result = 0;
                // Reads the 2 candidate marker bytes and moves the peek position past them.
                byteSource.peekFully(0, 2, marker);
                // Big-endian 16-bit value; for example, bytes 0x12 and 0x34 give 0x1234.
                int value = (marker[0] & 0xff) << 8 | marker[1] & 0xff;
                int expected = this.frameStartMarker;
                if (value == expected) {
                    // 16 bytes hold the 2 marker bytes plus up to 14 further header bytes.
                    ParsableByteArray header = new ParsableByteArray(16);
                    System.arraycopy(marker, 0, header.data, 0, 2);
                    byte[] data = header.data;
                    int read;
                    // Peeks until 14 bytes are read or the input ends; result then counts the
                    // bytes read after the marker.
                    for (; result < 14; result += read) {
                        read = byteSource.peek(2 + result, 14 - result, data);
                        if (read == -1) {
                            break;
                        }
                    }
                    header.setLimit(result);
                    // Resetting and advancing returns the peek position to frameStart before the
                    // header is checked or the scan moves on.
                    byteSource.resetPeekPosition();
                    byteSource.advancePeekPosition((int) (frameStart - byteSource.getPosition()));
                    // result becomes 1 only for a header that checkFrameHeader accepts, and that
                    // call also fills holder.
                    result = FlacFrameReader.checkFrameHeader(header, info, expected, holder) ? 1 : 0;
                } else {
                    byteSource.resetPeekPosition();
                    byteSource.advancePeekPosition((int) (frameStart - byteSource.getPosition()));
                }
                if (result != 0) {
                    break;
                }
                // No valid frame starts here, so the scan moves one byte forward and tries again.
                byteSource.advancePeekPosition(1);
            }
            // Near the end, the peek position moves to the end and the stream's total sample count
            // is returned in place of a frame's sample number.
            if (byteSource.getPeekPosition() >= byteSource.getLength() - 6L) {
                byteSource.advancePeekPosition((int) (byteSource.getLength() - byteSource.getPeekPosition()));
                return info.totalSamples;
            }
            return holder.sampleNumber;
        }

        @Override
        public final void onSeekFinished() {
        }
    }
}
