/*
 * Contract for a resettable timer that is updated from a start, an end and a speed.
 */
package unnamed;

public interface PlaybackTimer {
    long getTime();

    void reset();

    void update(long start, long end, float speed);

    void dismiss();
}
