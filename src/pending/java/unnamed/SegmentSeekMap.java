/*
 * Seek map for the stream described by FlacStreamInfo; it uses that stream's seek table to turn a
 * time into one or two seek points whose positions are table values shifted by dataOffset.
 */
package unnamed;

public final class SegmentSeekMap implements SeekMap {
    public final FlacStreamInfo source;
    public final long dataOffset;

    public SegmentSeekMap(FlacStreamInfo streamInfo, long firstFramePosition) {
        this.source = streamInfo;
        this.dataOffset = firstFramePosition;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        FlacStreamInfo streamInfo = source;
        Assertions2.checkNotNull(streamInfo.seekTable);
        FlacStreamInfo.SeekTable seekTable = streamInfo.seekTable;
        long[] samplesTable = seekTable.offsets;
        long[] timesUsTable = seekTable.timesUs;
        // Example at 44100 Hz: timeUs 1000000 targets sample 44100. With offsets [0, 40000,
        // 50000], index is 1, giving 907029 us, so a second point at 50000 samples, or 1133786 us,
        // is also returned.
        int index = Constants.binarySearchFloor(samplesTable, Constants.constrainValue(streamInfo.sampleRate * timeUs / 1000000L, 0L, streamInfo.totalSamples - 1L), false);
        // An index of -1, meaning a target before the first entry, gives time 0 at dataOffset, and
        // the second point then uses entry 0.
        long sample = index == -1 ? 0L : samplesTable[index];
        long positionForSampleIndex = index == -1 ? 0L : timesUsTable[index];
        long j = sample * 1000000L;
        int sampleRate = streamInfo.sampleRate;
        long seekTimeUs = j / sampleRate;
        PlaybackPosition firstSeekPoint = new PlaybackPosition(seekTimeUs, positionForSampleIndex + this.dataOffset);
        if (seekTimeUs != timeUs && index != samplesTable.length - 1) {
            index++;
            PlaybackPosition secondSeekPoint = new PlaybackPosition(samplesTable[index] * 1000000L / sampleRate, this.dataOffset + timesUsTable[index]);
            return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
        }

        return new SeekMap.SeekPoints(firstSeekPoint, firstSeekPoint);
    }

    @Override
    public final long getDurationUs() {
        return source.getDurationUs();
    }
}
