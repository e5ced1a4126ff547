/*
 * Runnable that, on the playlist object it was built with, clears j and then calls e with the
 * stored uri.
 */
package unnamed;

import android.net.Uri;

public final class PlaylistRefreshTask implements Runnable {
    public final androidx.media3.exoplayer.hls.playlist.a.b playlist;
    public final Uri uri;

    public PlaylistRefreshTask(androidx.media3.exoplayer.hls.playlist.a.b playlist, Uri uri) {
        this.playlist = playlist;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.hls.playlist.a.b playlist = this.playlist;
        // j is already false when e runs.
        playlist.j = false;
        playlist.e(this.uri);
    }
}
