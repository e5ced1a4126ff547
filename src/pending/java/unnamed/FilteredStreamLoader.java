package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.io.IOException;
import java.util.List;

public final class FilteredStreamLoader<T extends StreamSource<T>> implements androidx.media3.exoplayer.upstream.c.a<T> {
    public final androidx.media3.exoplayer.upstream.c.a<? extends T> delegateFactory;
    public final List<StreamKey> streamKeys;

    /**
     * @param delegateFactory The factory which will be used to load the wrapped source.
     * @param streamKeys The stream keys. See {@link StreamSource#copyWithKeys(List)}.
     */
    public FilteredStreamLoader(androidx.media3.exoplayer.upstream.c.a<? extends T> delegateFactory,
            List<StreamKey> streamKeys) {
        this.delegateFactory = delegateFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public final T a(Uri uri, DataSourceInputStream dataSource) throws IOException {
        T source = delegateFactory.a(uri, dataSource);
        // Null or empty keys return the delegate's source unchanged. Otherwise
        // copyWithKeys(streamKeys) is returned. An IOException from the delegate propagates.
        if (streamKeys != null && !streamKeys.isEmpty()) {
            return source.copyWithKeys(streamKeys);
        } else {
            return source;
        }
    }
}
