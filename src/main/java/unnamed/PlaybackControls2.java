/*
 * Declares pause, resume and stop operations for something that can be played.
 */
package unnamed;

public interface PlaybackControls2 {
    void pause();

    void resume();

    void stop2();
}
