/*
 * Interface exposing width, height, frame and track counts, total duration, segments and
 * orientation.
 */
package unnamed;

import java.util.List;

public interface StatsSource {
    int getWidth();
    int getHeight();
    int getFrameCount();
    long getTotalDurationUs();
    int getTrackCount();
    List<SegmentIndex> getSegments();
    Orientation getOrientation();
}
