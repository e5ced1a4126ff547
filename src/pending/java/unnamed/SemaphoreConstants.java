/*
 * Holds the marker symbols and tuning values for a segmented semaphore; the spin count and segment
 * size are read from system properties once, when the class loads.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreConstants {
    public static final Symbol BROKEN;
    public static final Symbol CANCELLED;
    public static final int maxSpinCycles;
    public static final Symbol PERMIT;
    public static final int segmentSize;
    public static final Symbol TAKEN;

    /**
     * Each new segment gets the given id and 0 as its second constructor argument.
     */
    public static final Segment newSegment(int id) {
        return new Segment(id, 0);
    }

    static {
        // Both properties are read only here, so changing them after the class has loaded has no
        // effect on these fields.
        maxSpinCycles = SystemProperties.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new Symbol("PERMIT");
        TAKEN = new Symbol("TAKEN");
        BROKEN = new Symbol("BROKEN");
        CANCELLED = new Symbol("CANCELLED");
        segmentSize = SystemProperties.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
