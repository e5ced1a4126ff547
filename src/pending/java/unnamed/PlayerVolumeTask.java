/*
 * Applies a volume to the fragment's player, first posting a UI refresh to the activity's UI
 * thread when playback is not ready.
 */
package unnamed;

import android.app.Activity;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerVolumeTask implements Runnable {
    public final ExoVideoFragment owner;
    public final float volume;

    public PlayerVolumeTask(ExoVideoFragment exoVideoFragment, float volume) {
        this.owner = exoVideoFragment;
        this.volume = volume;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExoVideoFragment exoVideoFragment = this.owner;
        // The refresh is skipped when no activity is attached, and in either case the volume step
        // still runs.
        if (!exoVideoFragment.playbackReady) {
            Activity activity = exoVideoFragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiRefreshTask(exoVideoFragment));
            }
        }
        if (exoVideoFragment.isPlaying()) {
            ExoPlayer player = exoVideoFragment.getPlayer();
            ((androidx.media3.exoplayer.d) player).e(new VolumeParams(this.volume, this.volume));
        }
    }
}
