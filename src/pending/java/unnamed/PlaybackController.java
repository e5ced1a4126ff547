/*
 * Playback control contract; attach takes a VideoSpeedHandler and returns an untyped Object.
 */
package unnamed;

public interface PlaybackController {

    void start();

    void stop();

    Object attach(VideoSpeedHandler videoSpeedHandler);

    void release();
}
