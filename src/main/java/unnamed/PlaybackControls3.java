/*
 * Declares three playback commands for implementers: pause, play and stop.
 */
package unnamed;

public interface PlaybackControls3 {
    void pause();

    void play();

    void stop();
}
