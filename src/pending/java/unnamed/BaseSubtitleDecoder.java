/*
 * Subtitle decoder base that lends buffers from fixed pools: ten input buffers and two output
 * buffers. Callers take one input buffer, fill it and queue it, then pull output with
 * dequeueOutputBuffer. Queued inputs wait in a priority queue and are decoded only once their time
 * is at or before the position given to setPositionUs. Subclasses supply decodeInputBuffer,
 * isSubtitleReady and createSubtitle. Each input buffer goes back to the pool after i() is called
 * on it, and output buffers put themselves back on release. Only one input buffer may be lent out
 * at a time.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class BaseSubtitleDecoder implements CueDecoder {
    public static final class SubtitleInputBuffer extends TimedInputBuffer implements Comparable {
        /**
         * Arrival stamp taken from nextInputIndex; it orders buffers that share the same time.
         */
        public long queueIndex;

        @Override
        public final int compareTo(Object obj) {
            SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) obj;
            // Buffers with flag 4 sort after every buffer without it, whatever their times.
            if (hasFlag(4) != subtitleInputBuffer.hasFlag(4)) {
                return hasFlag(4) ? 1 : -1;
            }
            // Otherwise earlier timeUs sorts first, and ties go to the buffer queued first. Only
            // the sign is returned, as 1, -1 or 0.
            long j = this.timeUs - subtitleInputBuffer.timeUs;
            if (j == 0) {
                j = this.queueIndex - subtitleInputBuffer.queueIndex;
                if (j == 0) {
                    return 0;
                }
            }
            return j > 0 ? 1 : -1;
        }
    }

    public static final class SubtitleOutputBuffer extends OffsetLayoutDelegate {
        public CropResultHandler owner;

        @Override
        public final void release() {
            CropResultHandler cropResultHandler = this.owner;
            BaseSubtitleDecoder subtitleDecoder = (BaseSubtitleDecoder) cropResultHandler.activity;
            reset();
            subtitleDecoder.availableOutputBuffers.add(this);
        }
    }

    /**
     * Free output buffers; when it is empty, dequeueOutputBuffer returns null without touching the
     * queue.
     */
    public final ArrayDeque<OffsetLayoutDelegate> availableOutputBuffers;
    /**
     * Queued inputs ordered by SubtitleInputBuffer.compareTo, so the head is the next buffer due.
     */
    public final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers;
    /**
     * Inputs timed before this value are dropped in queueInputBuffer. While it holds the sentinel
     * set in the constructor, nothing is dropped.
     */
    public long outputStartTimeUs;
    /**
     * The single input buffer currently lent to the caller, or null.
     */
    public SubtitleInputBuffer inputBuffer;
    public long nextInputIndex;
    /**
     * Inputs later than this position stay queued in dequeueOutputBuffer.
     */
    public long playbackPositionUs;
    public final ArrayDeque<SubtitleInputBuffer> availableInputBuffers;

    public BaseSubtitleDecoder() {
        ArrayDeque<SubtitleInputBuffer> arrayDeque = new ArrayDeque<SubtitleInputBuffer>();
        this.availableInputBuffers = arrayDeque;
        for (int i = 0; i < 10; i++) {
            arrayDeque.add(new SubtitleInputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque<OffsetLayoutDelegate>();
        for (int i2 = 0; i2 < 2; i2++) {
            // Each output buffer gets an owner wrapping this decoder so that its release() can
            // find the pool.
            CropResultHandler cropResultHandler = new CropResultHandler(this);
            SubtitleOutputBuffer subtitleOutputBuffer = new SubtitleOutputBuffer();
            subtitleOutputBuffer.owner = cropResultHandler;
            this.availableOutputBuffers.add(subtitleOutputBuffer);
        }
        this.queuedInputBuffers = new PriorityQueue<SubtitleInputBuffer>();
        this.outputStartTimeUs = -9223372036854775807L;
    }

    @Override
    public final void setPositionUs(long j) {
        this.playbackPositionUs = j;
    }

    @Override
    public final void queueInputBuffer(TimedInputBuffer timedInputBuffer) throws DecoderException {
        // Only the buffer last returned by dequeueInputBuffer may be queued.
        Assertions.checkArgument(timedInputBuffer == this.inputBuffer);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) timedInputBuffer;
        // A buffer is dropped back into the pool only when it lacks flag 4, has a time other than
        // Long.MIN_VALUE, a start time is set, and its time is earlier than that start time. With
        // a start of 5000000, a buffer at 4000000 is dropped, while one at Long.MIN_VALUE is
        // queued.
        if (!subtitleInputBuffer.hasFlag(4) && subtitleInputBuffer.timeUs != Long.MIN_VALUE && this.outputStartTimeUs != -9223372036854775807L && subtitleInputBuffer.timeUs < this.outputStartTimeUs) {
            subtitleInputBuffer.i();
            this.availableInputBuffers.add(subtitleInputBuffer);
        } else {
            long j = this.nextInputIndex;
            this.nextInputIndex = 1 + j;
            subtitleInputBuffer.queueIndex = j;
            this.queuedInputBuffers.add(subtitleInputBuffer);
        }
        // Clearing the held buffer is what allows the next dequeueInputBuffer call.
        this.inputBuffer = null;
    }

    @Override
    public final void setOutputStartTimeUs(long j) {
        this.outputStartTimeUs = j;
    }

    public abstract DecodedSubtitle createSubtitle();

    public abstract void decodeInputBuffer(SubtitleInputBuffer subtitleInputBuffer);

    @Override
    public final Object dequeueInputBuffer() throws DecoderException {
        // Fails if the previously lent buffer was never queued. Returns null when all ten buffers
        // are queued or held.
        Assertions.checkState(this.inputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        SubtitleInputBuffer subtitleInputBuffer = this.availableInputBuffers.pollFirst();
        this.inputBuffer = subtitleInputBuffer;
        return subtitleInputBuffer;
    }

    @Override
    public void flush() {
        // Restarts arrival stamps and position, and returns every queued or held input buffer to
        // the pool. Output buffers already lent stay out until released, and outputStartTimeUs is
        // left as it is.
        this.nextInputIndex = 0L;
        this.playbackPositionUs = 0L;
        while (!this.queuedInputBuffers.isEmpty()) {
            SubtitleInputBuffer subtitleInputBufferPoll = this.queuedInputBuffers.poll();
            int i = Util.SDK_INT;
            subtitleInputBufferPoll.i();
            this.availableInputBuffers.add(subtitleInputBufferPoll);
        }
        SubtitleInputBuffer subtitleInputBuffer = this.inputBuffer;
        if (subtitleInputBuffer != null) {
            subtitleInputBuffer.i();
            this.availableInputBuffers.add(subtitleInputBuffer);
            this.inputBuffer = null;
        }
    }

    public abstract boolean isSubtitleReady();

    @Override
    public void release() {
    }

    @Override
    public OffsetLayoutDelegate dequeueOutputBuffer() throws SubtitleDecoderException {
        if (!this.availableOutputBuffers.isEmpty()) {
            // Drains due inputs in queue order; the first input later than the playback position
            // stops the scan.
            while (!this.queuedInputBuffers.isEmpty()) {
                SubtitleInputBuffer subtitleInputBufferPeek = this.queuedInputBuffers.peek();
                int i = Util.SDK_INT;
                if (subtitleInputBufferPeek.timeUs > this.playbackPositionUs) {
                    break;
                }
                SubtitleInputBuffer subtitleInputBufferPoll = this.queuedInputBuffers.poll();
                // An input with flag 4 yields an output buffer marked with flag 4 that carries no
                // subtitle.
                if (subtitleInputBufferPoll.hasFlag(4)) {
                    OffsetLayoutDelegate subtitleOutputBufferPollFirst = this.availableOutputBuffers.pollFirst();
                    subtitleOutputBufferPollFirst.addFlag(4);
                    subtitleInputBufferPoll.i();
                    this.availableInputBuffers.add(subtitleInputBufferPoll);
                    return subtitleOutputBufferPollFirst;
                }
                // The subclass decodes the input; a subtitle is produced only when it reports one
                // ready.
                decodeInputBuffer(subtitleInputBufferPoll);
                if (isSubtitleReady()) {
                    DecodedSubtitle subtitle = createSubtitle();
                    OffsetLayoutDelegate subtitleOutputBufferPollFirst2 = this.availableOutputBuffers.pollFirst();
                    // The output is stamped with the input's time as both its time and its offset.
                    long j = subtitleInputBufferPoll.timeUs;
                    subtitleOutputBufferPollFirst2.timeUs = j;
                    subtitleOutputBufferPollFirst2.delegate = subtitle;
                    subtitleOutputBufferPollFirst2.offsetUs = j;
                    subtitleInputBufferPoll.i();
                    this.availableInputBuffers.add(subtitleInputBufferPoll);
                    return subtitleOutputBufferPollFirst2;
                }
                // The input produced no subtitle, so it is recycled and the next due input is
                // tried.
                subtitleInputBufferPoll.i();
                this.availableInputBuffers.add(subtitleInputBufferPoll);
            }
            // No due input produced output.
            return null;
        }
        return null;
    }
}
