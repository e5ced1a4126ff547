package unnamed;

public final class SemaphoreConstants {
    public static final SentinelMarker BROKEN;
    public static final SentinelMarker CANCELLED;
    public static final int maxSpinCycles;
    public static final SentinelMarker PERMIT;
    public static final int segmentSize;
    public static final SentinelMarker TAKEN;

    public static final Segment newSegment(int id) {
        return new Segment(id, 0);
    }

    static {
        // Both limits can be overridden through the named kotlinx.coroutines system properties,
        // and 100 and 16 are the fallbacks.
        maxSpinCycles = SystemProperties.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        // Each marker is a separate object, which keeps the four sentinels distinct.
        PERMIT = new SentinelMarker("PERMIT", 0);
        TAKEN = new SentinelMarker("TAKEN", 0);
        BROKEN = new SentinelMarker("BROKEN", 0);
        CANCELLED = new SentinelMarker("CANCELLED", 0);
        segmentSize = SystemProperties.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
