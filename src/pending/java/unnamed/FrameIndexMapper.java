/*
 * Maps a microsecond time to a clamped FLAC sample index.
 */
package unnamed;

public final class FrameIndexMapper implements SeekerBase.TimestampConverter {

    public final FlacStreamInfo sourceTimeline;

    public FrameIndexMapper(FlacStreamInfo flacStreamInfo) {
        this.sourceTimeline = flacStreamInfo;
    }

    @Override
    public final long convert(long timeUs) {
        FlacStreamInfo flacStreamInfo = this.sourceTimeline;
        // Example: 1.5 s at 44100 Hz gives 1500000*44100/1000000 = 66150, limited to the range
        // 0..totalSamples-1.
        return Constants.constrainValue(((timeUs * flacStreamInfo.sampleRate) / 1000000L), 0L, flacStreamInfo.totalSamples - 1L);
    }
}
