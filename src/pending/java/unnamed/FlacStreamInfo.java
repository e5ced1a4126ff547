/*
 * Describes a FLAC stream's block and frame size limits, sample rate, channels, bit depth and
 * total samples, either parsed from a stream-info block or passed in directly with an optional
 * seek table and metadata. Both constructors derive the rate and depth codes through the same
 * static mappers. toFormat builds a media format object from these values and a raw block, and
 * getDurationUs derives the length from samples and rate.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.Collections;

public final class FlacStreamInfo {
    public static final class SeekTable {
        public final long[] offsets;
        public final long[] timesUs;

        public SeekTable(long[] offsets, long[] timesUs) {
            this.offsets = offsets;
            this.timesUs = timesUs;
        }
    }

    public final int bitDepthCode;
    public final int bitsPerSample;
    public final int channels;
    public final int maxBlockSize;
    public final int maxFrameSize;
    public final int minBlockSize;
    public final int minFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final SeekTable seekTable;
    public final long totalSamples;
    public final MetadataEntries dataTransform;

    public FlacStreamInfo(byte[] data, int offset) {
        // Fields are read back to back from byte offset, 16+16+24+24+20+3+5+36 = 144 bits, so they
        // span 18 bytes.
        BitReader br = new BitReader(data, data.length);
        br.setBitPosition(offset * 8);
        this.minBlockSize = br.readBits(16);
        this.maxBlockSize = br.readBits(16);
        this.minFrameSize = br.readBits(24);
        this.maxFrameSize = br.readBits(24);
        this.sampleRate = br.readBits(20);
        this.sampleRateCode = sampleRateCode(sampleRate);
        // Channels and bits per sample are stored minus one, so 3 bits give 1 to 8 channels and 5
        // bits give 1 to 32 bits.
        this.channels = br.readBits(3) + 1;
        this.bitsPerSample = br.readBits(5) + 1;
        this.bitDepthCode = bitsPerSampleCode(bitsPerSample);
        this.totalSamples = br.readUnsignedLong(36);

        this.seekTable = null;
        this.dataTransform = null;
    }


    public FlacStreamInfo(
            int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize,
            int sampleRate, int channels, int bitsPerSample, long totalSamples,
            SeekTable seekTable,
            MetadataEntries transform) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = sampleRateCode(sampleRate);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitDepthCode = bitsPerSampleCode(bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.dataTransform = transform;
    }

    public final androidx.media3.common.a toFormat(byte[] streamInfoBlock, MetadataEntries xiphMetadata) {
        MetadataEntries allMetadata;
        int maxInputSize;

        // Sets the high bit of byte 4 in the caller's array itself, and that same array becomes
        // the only entry of the singleton list below.
        streamInfoBlock [4] = (byte)0x80;

        // A non-positive maxFrameSize becomes -1 instead of a size.
        maxInputSize = (maxFrameSize <= 0) ? -1 : maxFrameSize;
        allMetadata = (dataTransform == null)
                ? xiphMetadata
                : dataTransform.concat(xiphMetadata);

        androidx.media3.common.a.a_2 b2 = new androidx.media3.common.a.a_2();
        b2.m = MimeTypeUtil.normalize("audio/flac");
        b2.n = maxInputSize;
        b2.E = channels;
        b2.F = sampleRate;
        b2.G = Constants.pcmEncoding(bitsPerSample, ByteOrder.LITTLE_ENDIAN);
        b2.p = Collections.singletonList(streamInfoBlock);
        b2.k = allMetadata;
        return new androidx.media3.common.a(b2);
    }


    public final long getDurationUs() {
        // Zero samples yields the value Long.MIN_VALUE + 1 instead of a computed duration.
        if (this.totalSamples == 0L) {
            return Long.MIN_VALUE + 1;
        }
        // Example: 441000 samples at 44100 Hz give 441000 * 1000000 / 44100 = 10000000
        // microseconds; with at most 2^36 - 1 parsed samples the product stays within a long.
        return this.totalSamples * 1000000L / this.sampleRate;
    }

    /**
     * Maps a sample rate in Hz to a code, e.g. 44100 gives 9; any rate not listed, including 0,
     * gives -1.
     */
    public static int sampleRateCode(int n) {
        switch (n) {

            case 88200:
                return 1;
            case 176400:
                return 2;
            case 192000:
                return 3;
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 96000:
                return 11;
            default:
                return -1;
        }
    }

    /**
     * Maps a bit depth to a code: 8 to 1, 12 to 2, 16 to 4, 20 to 5, 24 to 6, 32 to 7; every other
     * depth gives -1.
     */
    public static int bitsPerSampleCode(int n) {
        if (n != 8) {
            if (n != 12) {
                if (n != 16) {
                    if (n != 20) {
                        if (n != 24) {
                            if (n != 32) {
                                return -1;
                            }
                            return 7;
                        }
                        return 6;
                    }
                    return 5;
                }
                return 4;
            }
            return 2;
        }
        return 1;
    }
}
