/*
 * Shared state for a media extractor: output and track sinks, a positioned reader, byte positions
 * and lengths, a state number, page state, and a holder for the format and seeker found during
 * setup. Subclasses supply computeLength and readSetup, and reset returns the state machine to a
 * starting point.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseExtractor {
    public OutputSink output;
    public TrackSink trackOutput;
    public PositionedReader seeker;
    public long pendingPosition;
    public long readLength;
    public long currentPosition;
    public int state;
    public int counter;
    public long totalLength;
    public boolean initialized;
    public boolean finished;
    public final PageState pageState = new PageState();
    public SampleHolder sampleHolder = new SampleHolder();

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * reset(true) starts from scratch with a new SampleHolder, zero readLength and state 0.
     * reset(false) keeps the holder and sets state 1. Both set pendingPosition to -1 and
     * currentPosition to 0.
     */
    public void reset(boolean z) {
        if (z) {
            this.sampleHolder = new SampleHolder();
            this.readLength = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.pendingPosition = -1L;
        this.currentPosition = 0L;
    }

    public abstract long computeLength(ParsableBytes data);

    public abstract boolean readSetup(ParsableBytes data, long position, SampleHolder holder) throws IOException;

    public static final class SampleHolder {
        public androidx.media3.common.a format;
        public StreamSeekers.Seeker seeker;
    }

    /**
     * Reader with no seek points: read always returns -1, seek ignores its argument, and
     * getSeekMap builds a new NoSeek on each call.
     */
    public static final class UnseekableSeeker implements PositionedReader {
        @Override
        public final long read(ByteSource input) {
            return -1L;
        }

        @Override
        public final SeekTable getSeekMap() {
            return new SeekTable.NoSeek(-9223372036854775807L);
        }

        @Override
        public final void seek(long position) {
        }
    }
}
