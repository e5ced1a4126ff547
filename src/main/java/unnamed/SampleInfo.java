/*
 * Immutable record of one sample: its sample and track indices, format, an int reason, an opaque
 * data object, and start and end times. The constructor takes these in that order, which differs
 * from the order of the field declarations.
 */
package unnamed;

public final class SampleInfo {
    public final androidx.media3.common.Format format;
    public final Object data;
    public final int reason;
    public final int sampleIndex;
    public final int trackIndex;
    public final long startTimeUs;
    public final long endTimeUs;

    public SampleInfo(int sampleIndex, int trackIndex, androidx.media3.common.Format format, int reason,
                      Object data, long startTimeUs, long endTimeUs) {
        this.sampleIndex = sampleIndex;
        this.trackIndex = trackIndex;
        this.format = format;
        this.reason = reason;
        this.data = data;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
