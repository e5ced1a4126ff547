/*
 * Immutable holder that bundles an extractor, its media format, a Timestamp2, a subtitle parser
 * factory and an encrypted flag; one shared PositionMarker is created when the class loads.
 */
package unnamed;
import androidx.media3.extractor.Extractor;

public final class MediaSampleHolder implements ExtractorHolder {

	public final Timestamp2 trackOutput;

	public final SubtitleParser.Factory sampleQueue;

	public final Extractor dataSource;

	public final androidx.media3.common.Format format;

	public final boolean encrypted;

	public final static PositionMarker DEFAULT_FACTORY = new PositionMarker();

	/**
	 * The parameter order differs from the field order: the Extractor comes first and the
	 * encrypted flag last.
	 */
	public MediaSampleHolder(Extractor dataSource, androidx.media3.common.Format format, Timestamp2 trackOutput, SubtitleParser.Factory sampleQueue, boolean encrypted) {
		this.dataSource = dataSource;
		this.format = format;
		this.trackOutput = trackOutput;
		this.sampleQueue = sampleQueue;
		this.encrypted = encrypted;
	}
}
