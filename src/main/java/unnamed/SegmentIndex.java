/*
 * Exposes the time, size, duration and index of one indexed entry.
 */
package unnamed;

public interface SegmentIndex {
    long getTimeUs();

    int getSize();

    long getDurationUs();

    int getIndex();
}
