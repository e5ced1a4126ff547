/*
 * Parses packets of a stream in three stages. The first packet carries stream info, and a later
 * metadata block of type 3 carries a seek table. Audio packets begin with byte 0xFF. readSample
 * builds the output format from the first packet and builds an OggSeeker when a type-3 block
 * arrives. On the first 0xFF packet it gives the seeker its end position and stops reading
 * headers. reset(true) clears both fields, so the next packet is again treated as the first.
 */
package unnamed;

import java.util.Arrays;

public final class OggAudioExtractor extends BaseExtractor {
    public FlacStreamInfo identificationHeader;
    public OggAudioExtractor.OggSeeker seeker;

    @Override
    public final long readDurationUs(PacketData parsableByteArray) {
        byte[] data = parsableByteArray.data;
        // Only packets whose first byte is 0xFF are treated as frames; any other packet reports
        // -1.
        if ((data[0] & 255) == 255) {
            // The upper four bits of the third byte give the block size code; for example, byte
            // 0x69 gives code 6. For codes 6 and 7 the reader first skips four bytes and a UTF-8
            // coded number, so readBlockSizeSamples reads from just after them.
            int i = (data[2] & 255) >> 4;
            if (i == 6 || i == 7) {
                parsableByteArray.skipBytes(4);
                parsableByteArray.readUtf8Long();
            }
            long blockSize = FlacFrames.readBlockSizeSamples(i, parsableByteArray);
            // Rewinds so the packet can be read again from its start.
            parsableByteArray.setPosition(0);
            return blockSize;
        }
        return -1L;
    }

    @Override
    public final boolean readSample(PacketData parsableBytes, long l, SampleHolder sampleHolder) {
        byte[] data = parsableBytes.data;
        FlacStreamInfo flacStreamInfo = this.identificationHeader;
        if (flacStreamInfo == null) {
            // Stream info is parsed from byte 17 of the first packet, and the format is built from
            // bytes 9 up to the packet limit.
            this.identificationHeader = new FlacStreamInfo(data, 17);
            androidx.media3.common.a.a_2 a2 = this.identificationHeader.toFormat(Arrays.copyOfRange(data, 9, parsableBytes.limit), null).a();
            a2.l = MimeTypeUtil.normalize("audio/ogg");
            sampleHolder.format = new androidx.media3.common.a(a2);
        } else {
            byte header = data[0];
            // Masking with 127 drops the top bit, so 0x83 and 0x03 both count as type 3.
            byte blockType = (byte) (header & Byte.MAX_VALUE);
            if (blockType == 3) {
                FlacStreamInfo.SeekTable seekTable = Mp3TagReader.parseSeekTable(parsableBytes);
                this.identificationHeader = new FlacStreamInfo(
                        flacStreamInfo.minBlockSize,
                        flacStreamInfo.maxBlockSize,
                        flacStreamInfo.minFrameSize,
                        flacStreamInfo.maxFrameSize,
                        flacStreamInfo.sampleRate,
                        flacStreamInfo.channels,
                        flacStreamInfo.bitsPerSample,
                        flacStreamInfo.totalSamples,
                        seekTable,
                        flacStreamInfo.dataTransform
                );
                FlacStreamInfo flacStreamInfo2 = this.identificationHeader;
                OggAudioExtractor.OggSeeker oggSeeker = new OggAudioExtractor.OggSeeker();
                oggSeeker.setupHeader = flacStreamInfo2;
                oggSeeker.pageTable = seekTable;
                // -1 in both positions means the end is not yet known and no seek is pending.
                oggSeeker.endPosition = -1L;
                oggSeeker.seekPosition = -1L;
                this.seeker = oggSeeker;
            } else {
                // Other non-audio blocks are skipped with true so header reading goes on; header
                // -1 is byte 0xFF, the first audio packet.
                if (header != -1) {
                    return true;
                }
                OggAudioExtractor.OggSeeker oggSeeker2 = this.seeker;
                if (oggSeeker2 != null) {
                    // A seeker exists only if a type-3 block came earlier; without one, no seek
                    // source is set on the holder.
                    oggSeeker2.endPosition = l;
                    sampleHolder.sourceType = oggSeeker2;
                }
                // The format must already exist from the first packet; getClass throws
                // NullPointerException if it does not.
                sampleHolder.format.getClass();
                // This is the only path that returns false; every other path returns true.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void reset(boolean z) {
        super.reset(z);
        if (z) {
            this.identificationHeader = null;
            this.seeker = null;
        }
    }

    public static final class OggSeeker implements PositionedReader {
        public FlacStreamInfo setupHeader;
        public FlacStreamInfo.SeekTable pageTable;
        public long endPosition;
        public long seekPosition;

        @Override
        public final long read(ExtractorInputSource input) {
            // A pending seek is returned once as -(position + 2) and then cleared; for example,
            // position 100 gives -102, and with nothing pending the result is -1.
            long position = this.seekPosition;
            if (position >= 0) {
                this.seekPosition = -1L;
                return -(position + 2);
            }
            return -1L;
        }

        @Override
        public final SeekLookup getSeekMap() {
            // endPosition is set only when the first audio packet arrives, so asking for the seek
            // map earlier fails the check.
            Assertions2.checkState(this.endPosition != -1);
            return new SegmentSeekMap(this.setupHeader, this.endPosition);
        }

        @Override
        public final void seek(long timeUs) {
            long[] offsets = this.pageTable.offsets;
            // Stores the table offset at the floor index found for timeUs; read() then reports it
            // once.
            this.seekPosition = offsets[Constants.binarySearchFloor(offsets, timeUs, true)];
        }
    }
}
