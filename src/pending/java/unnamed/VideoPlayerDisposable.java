package unnamed;

import java.util.concurrent.CancellationException;

public final class VideoPlayerDisposable implements Disposable2 {
    public final VideoPlayer videoPlayer;

    public VideoPlayerDisposable(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void dispose() {
        VideoPlayer videoPlayer = this.videoPlayer;
        CancellableJob playbackJob = videoPlayer.playbackJob;
        if (playbackJob != null) {
            playbackJob.cancel(new CancellationException("Player is paused."));
        }
        androidx.media3.exoplayer.d player = videoPlayer.player;
        player.I(videoPlayer);
        player.release();
    }
}
