/*
 * Accepts extractor output and keeps none of it: seek maps and end-of-tracks are ignored, and
 * every track request gets a new DiscardingTrackOutput.
 */
package unnamed;

public final class EmptyLayoutListener implements ExtractorOutput {
    @Override
    public final void seekMap(SeekMap seekMap) {
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        return new DiscardingTrackOutput();
    }
}
