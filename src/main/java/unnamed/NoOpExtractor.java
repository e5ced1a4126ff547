/*
 * A MediaSourceFactory whose three setters ignore their arguments and return this, so calls can be
 * chained. createTracks returns a new zero-length extractor array every time, and the static
 * unsupported() always throws UnsupportedOperationException.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class NoOpExtractor implements MediaSourceFactory {
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MediaSourceFactory setDrmProvider(SubtitleParser.Factory drmProvider) {
        return this;
    }

    @Override
    public MediaSourceFactory setDefaults() {
        return this;
    }

    @Override
    public MediaSourceFactory setLoadErrorHandling(boolean enabled) {
        return this;
    }

    @Override
    public androidx.media3.extractor.Extractor[] createTracks(Uri uri, Map map) {
        return new androidx.media3.extractor.Extractor[0];
    }
}
