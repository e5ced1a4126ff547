/*
 * Decodes whole subtitle samples by passing their bytes to a SubtitleParser, using the
 * SimpleDecoder buffer pool of two input and two output buffers. decode parses each input's bytes
 * from index 0 up to its limit, resetting the parser first when asked. It puts the parsed
 * timeline, the sample time and the offset into the output buffer. A SubtitleDecoderException is
 * returned rather than thrown, and other failures are wrapped by createException.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public final class BinarySubtitleDecoder extends SimpleDecoder implements TimedTextDecoder {
    public final SubtitleParser subtitleParser;

    public BinarySubtitleDecoder(SubtitleParser subtitleParser) {
        super(new TimedInputBuffer[2], new OffsetLayoutDelegate[2]);
        int inputCount = this.availableInputCount;
        DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
        // Every input buffer must still be free at construction, since each one is pre-sized to
        // 1024 bytes here.
        Assertions2.checkState(inputCount == inputBuffers.length);
        for (DecoderInputBuffer decoderInputBuffer : inputBuffers) {
            decoderInputBuffer.ensureSpaceForWrite(1024);
        }
        this.subtitleParser = subtitleParser;
    }

    @Override // unnamed.SimpleDecoder
    public final DecoderInputBuffer createInputBuffer() {
        return new TimedInputBuffer();
    }

    @Override // unnamed.SimpleDecoder
    public final ResettableState createOutputBuffer() {
        return new ReleasableOutputBuffer(this);
    }

    @Override // unnamed.SimpleDecoder
    public final DecoderException createException(Throwable error) {
        // Wraps any unexpected failure, keeping the original as the cause.
        return new SubtitleDecoderException("Unexpected decode error", error);
    }

    @Override // unnamed.TimedTextDecoder
    public final void setPositionUs(long j) {
    }

    @Override // unnamed.SimpleDecoder
    public final DecoderException decode(DecoderInputBuffer inputBuffer, ResettableState outputBuffer, boolean reset) {
        TimedInputBuffer timedInputBuffer = (TimedInputBuffer) inputBuffer;
        OffsetLayoutDelegate offsetLayoutDelegate = (OffsetLayoutDelegate) outputBuffer;
        try {
            // keeps the catch clause valid when the parser declares no checked exception
            if (false) {
                throw (SubtitleDecoderException) null;
            }
            ByteBuffer byteBuffer = timedInputBuffer.data;
            byteBuffer.getClass();
            // The whole backing array from index 0 is used and the buffer's position is ignored.
            // ByteBuffer.array throws for a buffer that has no accessible backing array.
            byte[] bytes = byteBuffer.array();
            int limit = byteBuffer.limit();
            SubtitleParser subtitleParser = this.subtitleParser;
            if (reset) {
                subtitleParser.reset();
            }
            TimelineIndex timelineIndex = subtitleParser.decode(0, limit, bytes);
            long j = timedInputBuffer.timeUs;
            long subsampleOffsetUs = timedInputBuffer.subsampleOffsetUs;
            offsetLayoutDelegate.timeUs = j;
            offsetLayoutDelegate.delegate = timelineIndex;
            // Long.MAX_VALUE means no subsample offset, so the sample time is used instead: timeUs
            // 5000000 with that value gives offsetUs 5000000.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                j = subsampleOffsetUs;
            }
            offsetLayoutDelegate.offsetUs = j;
            offsetLayoutDelegate.shouldBeSkipped = false;
            // Null tells SimpleDecoder the decode succeeded.
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }
}
