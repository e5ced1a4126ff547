/*
 * Seek index for one media stream. The constructor builds a four-byte chunk id from the track type
 * and a two-digit stream number, and computes the stream duration in microseconds from the
 * header's length, scale and rate. Seek queries read two parallel arrays, byte positions and time
 * units, each starting with 512 slots. Time units convert to microseconds through durationUs /
 * scale.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

import java.math.RoundingMode;

public final class SeekTable {
    public final long durationUs;
    public final StreamHeader format;
    public final int header;
    public final SampleOutput output;
    public long pendingPosition;
    public int scale;
    public final int sampleRate;
    public int searchIndex;
    public int searchHint;
    public long[] positions;
    public int[] times;
    public int tailIndex;
    public int lastIndex;
    public int pointCount;

    public SeekTable(int totalDurationSeconds, StreamHeader format, SampleOutput output) {
        int length = format.length;
        this.format = format;
        int trackType = format.trackType();
        // Only track types 1 and 2 are accepted; any other fails the argument check.
        Assertions.checkArgument(trackType == 1 || trackType == 2);
        int chunkType = trackType == 2 ? 1667497984 : 1651965952;
        int tens = totalDurationSeconds / 10;
        // Two ASCII digits of the number, low byte first
        int digits = totalDurationSeconds % 10 + 48 << 8 | tens + 48;
        this.header = chunkType | digits;
        long scaleUs = format.scale * 1000000L;
        long rate = format.rate;
        int sdkLevel = Constants.sdkLevel;
        // Example: length 100, scale 1 and rate 25 give 100 × 1,000,000 / 25 = 4,000,000 µs,
        // rounded down.
        this.durationUs = Constants.scaleLargeTimestamp(length, scaleUs, rate, RoundingMode.DOWN);
        this.output = output;
        // Only track type 2 gets a value here; every other type stores -1.
        this.sampleRate = trackType == 2 ? digits | 0x62640000 : -1;
        this.pendingPosition = -1L;
        this.positions = new long[512];
        this.times = new int[512];
        this.scale = length;
    }

    public final PlaybackPosition getSeekPoint(int index) {
        // The per-unit duration is integer-divided first. For example, 4,000,000 µs over scale 100
        // gives 40,000 µs per unit, and any remainder is dropped.
        long timeUs = this.durationUs / ((long) this.scale) * ((long) this.times[index]);
        return new PlaybackPosition(timeUs, this.positions[index]);
    }

    public final SeekMapping.PointPair getSeekPoints(long timeUs) {
        // With no points recorded, both seek points are time 0 at pendingPosition, which starts at
        // -1.
        if (this.pointCount == 0) {
            long startUs = 0;
            PlaybackPosition seekPoint = new PlaybackPosition(startUs, this.pendingPosition);
            return new SeekMapping.PointPair(seekPoint, seekPoint);
        }
        long target = timeUs / (this.durationUs / ((long) this.scale));
        int floorIndex = Constants.binarySearchFloor(this.times, ((int) target), true, true);
        // An exact match on the target unit returns the same point as both bounds.
        if (this.times[floorIndex] == ((int) target)) {
            PlaybackPosition pos = getSeekPoint(floorIndex);
            return new SeekMapping.PointPair(pos, pos);
        }
        PlaybackPosition first = this.getSeekPoint(floorIndex);
        int nextIndex = floorIndex + 1;
        if (nextIndex < this.positions.length) {
            return new SeekMapping.PointPair(first, this.getSeekPoint(nextIndex));
        }
        return new SeekMapping.PointPair(first, first);
    }
}
