/*
 * Seek index built from two parallel arrays: values is searched by time, and times holds the
 * matching entry for each index. A lookup takes the floor index in values for a requested time and
 * returns that entry and its successor as the two seek points. A leading (0, 0) pair is prepended
 * when the first value is positive, so both arrays start at zero.
 */
package unnamed;

public final class InterpolatingSeekMap implements SeekIndex {
    public long durationUs;
    public final GrowableLongArray times;
    public final GrowableLongArray values;

    public InterpolatingSeekMap(long durationUs, long[] timeArray, long[] valueArray) {
        Checks.checkArgument(timeArray.length == valueArray.length);
        int length = valueArray.length;
        // Empty input, or a first value at or below zero, is copied as is. Otherwise capacity
        // grows by one for the extra pair; for example, values {5, 10} become {0, 5, 10}.
        if (length <= 0 || valueArray[0] <= 0) {
            this.times = new GrowableLongArray(length);
            this.values = new GrowableLongArray(length);
        } else {
            this.times = new GrowableLongArray(length + 1);
            this.values = new GrowableLongArray(length + 1);
            this.times.add(0L);
            this.values.add(0L);
        }
        this.times.addAll(timeArray);
        this.values.addAll(valueArray);
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.values.size > 0;
    }

    @Override
    public final SeekIndex.Points getSeekPoints(long timeUs) {
        // With no entries, isSeekable reports false and both points are PlaybackPosition.ZERO.
        if (this.values.size == 0) {
            PlaybackPosition playbackPosition = PlaybackPosition.ZERO;
            return new SeekIndex.Points(playbackPosition, playbackPosition);
        }
        int index = Constants.indexOfFloor(this.values, timeUs);
        GrowableLongArray valueArray = this.values;
        long value = valueArray.get(index);
        PlaybackPosition playbackPosition2 = new PlaybackPosition(value, this.times.get(index));
        // An exact match or the last entry returns one point for both ends. This means index + 1
        // is only read while it is still in range.
        if (value == timeUs || index == this.values.size - 1) {
            return new SeekIndex.Points(playbackPosition2, playbackPosition2);
        }
        return new SeekIndex.Points(playbackPosition2, new PlaybackPosition(valueArray.get(index + 1), this.times.get(index + 1)));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
