package unnamed;

/**
 * Seek map that reports itself seekable, answers every seek time with a single point at that time
 * and position 0, and gives a fixed duration of Long.MIN_VALUE + 1.
 */
public final class UnseekableSeekMap implements Format2 {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final Format2.SeekPointPair getSeekPoints(long j) {
        // Both points are the same, so a seek to 5000 returns (5000, 0) twice.
        PlaybackPosition playbackPosition = new PlaybackPosition(j, 0L);
        return new Format2.SeekPointPair(playbackPosition, playbackPosition);
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
