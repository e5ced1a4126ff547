/*
 * A chainable factory interface: its setters return the factory, createTracks yields extractors
 * for a URI and a map of string lists, and DEFAULT holds a shared NoOpExtractor.
 */
package unnamed;
import androidx.media3.extractor.Extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface MediaSourceFactory {
    public static final NoOpExtractor DEFAULT = new NoOpExtractor();

    MediaSourceFactory setDefaults();

    @Deprecated
    MediaSourceFactory setLoadErrorHandling(boolean z);

    Extractor[] createTracks(Uri uri, Map<String, List<String>> map);

    MediaSourceFactory setDrmProvider(SubtitleParser.Factory drmProvider);
}
