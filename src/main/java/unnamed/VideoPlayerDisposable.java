/*
 * Tears down a VideoPlayer by cancelling its playback coroutine job when one exists, then
 * detaching it as listener and releasing the ExoPlayer.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class VideoPlayerDisposable implements Disposable2 {
    public final VideoPlayer videoPlayer;

    public VideoPlayerDisposable(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void dispose() {
        VideoPlayer videoPlayer = this.videoPlayer;
        Job playbackJob = videoPlayer.playbackJob;
        if (playbackJob != null) {
            playbackJob.cancel(new CancellationException("Player is paused."));
        }
        ExoPlayer player = videoPlayer.player;
        // Done before release so videoPlayer is no longer registered on the player once it is
        // released.
        player.removeListener(videoPlayer);
        player.release();
    }
}
