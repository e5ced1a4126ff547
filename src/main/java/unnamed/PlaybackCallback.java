package unnamed;

import androidx.activity.BackEventCompat;

/**
 * onStarted and onResumed receive BackEventCompat. onStopped and onPaused receive nothing.
 */
public interface PlaybackCallback {
    void onStarted(BackEventCompat startData);
    void onStopped();
    void onPaused();
    void onResumed(BackEventCompat endData);
}
