/*
 * Orders HLS playlist b.a entries by the compareTo order of their a fields; both arguments must be
 * of that type, or the cast fails.
 */
package unnamed;

import java.util.Comparator;

public final class PlaylistUrlComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        androidx.media3.exoplayer.hls.playlist.b.a a = (androidx.media3.exoplayer.hls.playlist.b.a) first;
        androidx.media3.exoplayer.hls.playlist.b.a p = (androidx.media3.exoplayer.hls.playlist.b.a) second;
        return a.a.compareTo(p.a);
    }
}
