/*
 * Extends BaseExtractor for Opus packets: readSample sorts each packet by its leading signature. A
 * packet starting with opusHeadMagic creates the stream Format, a packet starting with
 * opusTagsMagic adds parsed comment metadata to that Format once, and any other packet returns
 * false. tagsParsed carries the once-only state between calls, and reset clears it only when
 * header data is reset. readDurationUs works out a packet's duration from its first two bytes.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Assertions;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusExtractor extends BaseExtractor {
    public static final byte[] opusHeadMagic = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] opusTagsMagic = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean tagsParsed;

    /**
     * Peeks without consuming: the read position is restored before comparing, and a buffer with
     * fewer bytes left than the signature length returns false.
     */
    public static boolean hasMagic(ParsableByteArray input, byte[] expected) {
        if (input.bytesLeft() < expected.length) {
            return false;
        }
        int i = input.position;
        byte[] bArr = new byte[expected.length];
        input.readBytes(bArr, 0, expected.length);
        input.setPosition(i);
        return Arrays.equals(bArr, expected);
    }

    @Override
    public final long readDurationUs(ParsableByteArray packet) {
        byte[] bArr = packet.data;
        // A one-byte packet uses 0 as its second byte; the OpusPackets result times sampleCount is
        // divided by one million.
        return this.sampleCount * OpusPackets.packetDuration(bArr[0], bArr.length > 1 ? bArr[1] : (byte) 0) / 1000000L;
    }

    @Override
    public final boolean readSample(ParsableByteArray data, long timeUs, BaseExtractor.SampleHolder sampleHolder) throws ParserException {
        if (hasMagic(data, opusHeadMagic)) {
            // Copies the backing array from index 0 up to limit, not from the current position.
            byte[] bArrCopyOf = Arrays.copyOf(data.data, data.limit);
            // Byte 9 is read as unsigned (0 to 255) before it goes into builder.E.
            int i = bArrCopyOf[9] & 255;
            ArrayList arrayListBuildOpusHeaders = OpusPackets.buildOpusHeaders(bArrCopyOf);
            // Once a Format exists, a later head packet is ignored but still returns true.
            if (sampleHolder.format == null) {
                androidx.media3.common.Format.Builder builder = new androidx.media3.common.Format.Builder();
                builder.l = MimeTypeUtil.normalize("audio/ogg");
                builder.m = MimeTypeUtil.normalize("audio/opus");
                builder.E = i;
                builder.F = 48000;
                builder.p = arrayListBuildOpusHeaders;
                sampleHolder.format = new androidx.media3.common.Format(builder);
                return true;
            }
        } else {
            if (!hasMagic(data, opusTagsMagic)) {
                // A packet that is neither header needs the Format already built, or checkNotNull
                // throws; false marks it as a non-header packet.
                Assertions.checkNotNull(sampleHolder.format);
                return false;
            }
            Assertions.checkNotNull(sampleHolder.format);
            if (!this.tagsParsed) {
                this.tagsParsed = true;
                // Skips the eight signature bytes so that the comment header reader starts at its
                // own fields.
                data.skipBytes(8);
                MetadataEntries metadataEntriesA = VorbisHeaderReader.parseComments(ImmutableList3.copyOf(VorbisHeaderReader.readCommentHeader(data, false, false).comments));
                if (metadataEntriesA == null) {
                    return true;
                }
                androidx.media3.common.Format.Builder builder = sampleHolder.format.buildUpon();
                // Joins the parsed entries with the Format's existing metadata in a new Format,
                // because the old one is only copied through buildUpon.
                builder.k = metadataEntriesA.concat(sampleHolder.format.l);
                sampleHolder.format = new androidx.media3.common.Format(builder);
                return true;
            }
        }
        return true;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        // A plain reset keeps tagsParsed, so the tags packet is not parsed a second time.
        if (headerData) {
            this.tagsParsed = false;
        }
    }

}
