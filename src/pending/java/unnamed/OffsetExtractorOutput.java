/*
 * Forwards every call to a delegate yh8, except that a seek map handed to h is first wrapped, so
 * the seek points it returns carry positions offset by positionOffset.
 */
package unnamed;

public final class OffsetExtractorOutput implements yh8 {
    public final long positionOffset;
    public final yh8 delegate;

    public OffsetExtractorOutput(long positionOffset, yh8 extractorOutput) {
        this.positionOffset = positionOffset;
        this.delegate = extractorOutput;
    }

    @Override
    public final void h(i1k seekMap) {
        // Shifts the byte position of every seek point by the start offset.
        ok9 forwardingSeekMap = new ok9(seekMap) {
            @Override
            public final i1k.a d(long timeUs) {
                i1k.a seekPoints = seekMap.d(timeUs);
                OffsetExtractorOutput offsetExtractorOutput = OffsetExtractorOutput.this;
                PlaybackPosition playbackPosition = seekPoints.a;
                long firstTimeUs = playbackPosition.timeUs;
                long firstPosition = playbackPosition.position;
                long offset = offsetExtractorOutput.positionOffset;
                PlaybackPosition playbackPosition2 = seekPoints.b;
                // Only positions change, times stay as looked up. Example: offset 1000 turns
                // points (time 0, position 0) and (time 500000, position 4096) into (0, 1000) and
                // (500000, 5096).
                return new i1k.a(new PlaybackPosition(firstTimeUs, firstPosition + offset), new PlaybackPosition(playbackPosition2.timeUs, playbackPosition2.position + offset));
            }
        };
        this.delegate.h(forwardingSeekMap);
    }

    @Override
    public final void l() {
        this.delegate.l();
    }

    @Override
    public final mzm p(int id, int type) {
        return this.delegate.p(id, type);
    }
}
