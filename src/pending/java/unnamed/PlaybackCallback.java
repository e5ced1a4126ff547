package unnamed;

/**
 * onStarted and onResumed receive BackEventData. onStopped and onPaused receive nothing.
 */
public interface PlaybackCallback {
    void onStarted(BackEventData startData);
    void onStopped();
    void onPaused();
    void onResumed(BackEventData endData);
}
