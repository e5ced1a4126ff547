/*
 * Event that tells each notified listener about a timed-out player release, through an
 * ExoPlaybackException that wraps an ExoTimeoutException.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

public final class PlayerReleaseTimeoutHandler implements Observable2.Event {
    @Override
    public final void invoke(Object obj) {
        PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
        ExoTimeoutException e = new ExoTimeoutException("Player release timed out.");
        // A fresh exception is built for each listener, so no two listeners share an instance.
        listener.onPlayerError(new ExoPlaybackException(2, e, 1003));
    }
}
