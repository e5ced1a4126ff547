/*
 * Maps playback times to byte offsets for a constant-bitrate stream whose data runs from
 * dataStartPosition to dataEndPosition. The constructor derives the data size and the duration
 * once. getSeekPoints turns a time into a byte count, rounds it down to a frame boundary and
 * converts that offset back to a time. When the end is unknown, seeking is offered only if
 * approximate seeking was allowed.
 */
package unnamed;

public class BitrateSeekMap implements SeekMap {
    public final long dataEndPosition;
    public final long dataStartPosition;
    public final int bytesPerFrame;
    public final int bitrate;
    public final boolean approximateSeeking;
    public final long dataSize;
    public final long durationUs;

    public BitrateSeekMap(int bitrate, int frameSize, long endPosition, long startPosition, boolean allowApproximate) {
        this.dataEndPosition = endPosition;
        this.dataStartPosition = startPosition;
        // A frame size of -1 is treated as 1, so seek offsets are then rounded to single bytes.
        this.bytesPerFrame = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        this.approximateSeeking = allowApproximate;
        // An unknown end leaves the size at -1 and the duration at a fixed sentinel instead of a
        // computed value.
        if (endPosition == -1) {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
            return;
        }
        long size = endPosition - startPosition;
        this.dataSize = size;
        // Bytes times 8 gives bits, and times 1,000,000 gives microseconds at a bitrate in bits
        // per second: 1,000,000 bytes at 128000 gives 62,500,000 us. A negative size is clamped to
        // 0.
        this.durationUs = Math.max(0L, size) * 8000000L / bitrate;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        long j2 = this.dataSize;
        long j3 = this.dataStartPosition;
        if (j2 == -1 && !this.approximateSeeking) {
            PlaybackPosition startPosition = new PlaybackPosition(0L, j3);
            return new SeekMap.SeekPoints(startPosition, startPosition);
        }
        int bitrate = this.bitrate;
        long bytes = bitrate * j / 8000000L;
        long j4 = this.bytesPerFrame;
        long j5 = bytes / j4 * j4;
        // The offset is kept at or before the start of the last whole frame, so a seek never lands
        // past the data.
        long j6 = j2 != -1 ? Math.min(j5, j2 - j4) : j5;
        long max = Math.max(j6, 0L) + j3;
        long timeUs = Math.max(0L, max - j3) * 8000000L / bitrate;
        PlaybackPosition playbackPosition = new PlaybackPosition(timeUs, max);
        // If snapping moved the point earlier, the next frame is also offered. At 128000 bps,
        // frame 4, start 100 and size 1,000,000, a target of 1,000,001 us gives offset 16100 at
        // 1,000,000 us, then 16104 at 1,000,250 us.
        if (j2 != -1 && timeUs < j) {
            long j7 = max + j4;
            if (j7 < this.dataEndPosition) {
                long nextTimeUs = Math.max(0L, j7 - j3) * 8000000L / bitrate;
                return new SeekMap.SeekPoints(playbackPosition, new PlaybackPosition(nextTimeUs, j7));
            }
        }
        return new SeekMap.SeekPoints(playbackPosition, playbackPosition);
    }

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1 || this.approximateSeeking;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
