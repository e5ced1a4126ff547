package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Every setter ignores its argument and returns this, so calls can still be chained.
 */
public final class NoOpExtractor implements ExtractorSetFactory {
    public static void unsupported() {
        // Always throws, whatever the caller's state.
        throw new UnsupportedOperationException();
    }

    @Override
    public ExtractorSetFactory setDrmProvider(DrmProvider drmProvider) {
        return this;
    }

    @Override
    public ExtractorSetFactory setDefaults() {
        return this;
    }

    @Override
    public ExtractorSetFactory setLoadErrorHandling(boolean enabled) {
        return this;
    }

    @Override
    public TrackExtractor[] createTracks(Uri uri, Map map) {
        // Returns an empty array for any uri.
        return new TrackExtractor[0];
    }
}
