/*
 * Playback lifecycle callbacks, including a seek that takes a completion and progress updates.
 */
package unnamed;

public interface PlaybackListener {

    void onReady();

    void onCancel();

    void onStop();

    void onResume();

    void onSeek(long seekPosition, ModifierFactory3 completion);

    void onProgress(long currentPosition);
}
