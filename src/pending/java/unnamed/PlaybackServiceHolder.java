/*
 * Its constructor takes a MediaSessionService and stores no fields.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

public final class PlaybackServiceHolder {
    public PlaybackServiceHolder(MediaSessionService playbackService) {
    }
}
