/*
 * Supplies HLS playlist parsers: a plain HlsPlaylistParser by default, or one built with the
 * multivariant playlist and the previous media playlist when both are available.
 */
package unnamed;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

public final class HlsParserFactory implements PlaylistParserFactory {
    @Override
    public final ParsingLoadable.Parser<PlaylistModel> createDefaultParserFactory() {
        return new HlsPlaylistParser();
    }

    @Override
    public final ParsingLoadable.Parser<PlaylistModel> createParserFactory(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist previousPlaylist) {
        return new HlsPlaylistParser(multivariantPlaylist, previousPlaylist);
    }
}
