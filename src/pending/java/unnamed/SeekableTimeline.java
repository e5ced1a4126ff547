/*
 * Timeline source that also reports a count and a timestamp in nanoseconds, and can be flushed.
 */
package unnamed;

public interface SeekableTimeline extends TimelineSource {
    int count();
    void flush();
    long timestampNanos();
}
