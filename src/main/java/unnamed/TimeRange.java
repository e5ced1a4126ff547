/*
 * Immutable pair of long start and end times; the int mask argument is not stored.
 */
package unnamed;

public final class TimeRange {
    public final long startTime;
    public final long endTime;

    public TimeRange(long startTime, long endTime, int mask) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
