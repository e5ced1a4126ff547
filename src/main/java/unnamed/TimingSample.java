/*
 * Mutable holder for a count plus a start time and an end time.
 */
package unnamed;

public final class TimingSample {
    public int count;
    public long startTime;
    public long endTime;
}
