/*
 * Writes each payload as one sample on a single track, whose format is built from video/mp2t and
 * the caller's MIME string. init must run before consume. It stores the timestamp adjuster,
 * creates the track with type 5 and publishes the initial format. consume stamps each payload with
 * the adjuster's current time and republishes the format when the offset changes. While either
 * value is unset, the payload is dropped.
 */
package unnamed;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.common.util.Assertions;

public final class Mp2tTrackOutput implements PayloadConsumer {
    public androidx.media3.common.Format format;
    public TrackOutput output;
    public Timestamp2 timestampAdjuster;

    public Mp2tTrackOutput(String str) {
        androidx.media3.common.Format.Builder builder = new androidx.media3.common.Format.Builder();
        builder.l = MimeTypeUtils.normalize("video/mp2t");
        builder.m = MimeTypeUtils.normalize(str);
        this.format = new androidx.media3.common.Format(builder);
    }

    @Override
    public final void consume(ParsableBytes data) {
        // Fails if init has not yet supplied the adjuster.
        Assertions.checkNotNull(this.timestampAdjuster);
        int unusedConstant = Constants.marker;
        Timestamp2 timestamp2 = this.timestampAdjuster;
        long j;
        synchronized (timestamp2) {
            long lastUnadjusted = timestamp2.lastUnadjustedTimestamp;
            // The last unadjusted timestamp plus the offset is used when one exists, otherwise the
            // first sample timestamp. -9223372036854775807 marks "unset" throughout.
            j = lastUnadjusted != -9223372036854775807L ? lastUnadjusted + timestamp2.timestampOffset
                    : timestamp2.getFirstSampleTimestamp();
        }
        long e = this.timestampAdjuster.getTimestampOffset();
        if (j != -9223372036854775807L && e != -9223372036854775807L) {
            // The format is rebuilt and sent to the track only when the adjuster's offset differs
            // from the stored s field.
            if (e != this.format.s) {
                androidx.media3.common.Format.Builder builder = this.format.buildUpon();
                builder.r = e;
                androidx.media3.common.Format newFormat = new androidx.media3.common.Format(builder);
                this.format = newFormat;
                this.output.format(newFormat);
            }
            // The whole remaining payload becomes one sample, and its size is recorded for the
            // metadata call.
            int a2 = data.bytesLeft();
            this.output.sampleData(a2, data);
            // The sample gets flag 1 at timestamp j and covers exactly the bytes just written.
            this.output.sampleMetadata(j, 1, a2, 0, null);
        }
    }

    @Override
    public final void init(Timestamp2 timestamp2, ExtractorOutput extractorOutput, TsReaders.IdGenerator idGenerator) {
        this.timestampAdjuster = timestamp2;
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        // The track id comes from the generator after a new id is created and checked.
        TrackOutput p = extractorOutput.track(idGenerator.trackId, 5);
        this.output = p;
        p.format(this.format);
    }
}
