/*
 * Declares lookups between indices and times, the segments at a time, and a size.
 */
package unnamed;

import java.util.List;

public interface TimelineIndex {
    long timeAt(int i);
    int indexAt(long time);
    List<Segment> segmentsAt(long time);
    int size();
}
