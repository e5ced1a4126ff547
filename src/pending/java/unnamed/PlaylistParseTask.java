/*
 * Downloads and parses an HLS playlist as a cancellable computation. It reads through a
 * byte-counting data source built over cacheFactory, parses with the downloader's
 * HlsPlaylistParser, and returns the result cast to HlsManifest.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

public final class PlaylistParseTask
        extends CancellableFuture {

    public final SegmentDownloader downloader;
    public final androidx.media3.datasource.cache.a cacheFactory;
    public final DataSpec dataSpec;

    public PlaylistParseTask(SegmentDownloader downloader, androidx.media3.datasource.cache.a cacheFactory, DataSpec dataSpec) {
        this.downloader = downloader;
        this.cacheFactory = cacheFactory;
        this.dataSpec = dataSpec;
    }

    @Override
    public final Object compute() throws Exception {
        HlsPlaylistParser parser = this.downloader.hlsPlaylistParser;
        androidx.media3.datasource.cache.a factory = this.cacheFactory;
        ByteCountingDataSource byteSource = new ByteCountingDataSource(factory);
        // The id is drawn and discarded; the shared counter still advances once per compute.
        LoadEventInfo.nextId.getAndIncrement();
        // The count starts at zero for this read.
        byteSource.bytesRead = 0L;

        DataSourceInputStream input = new DataSourceInputStream(this.dataSpec, byteSource);
        try {
            input.open();
            Uri uri = factory.i;
            uri.getClass();
            return (HlsManifest) parser.a(uri, input);
        } finally {
            Constants.closeQuietly(input);
        }
    }
}
