package unnamed;

public final class StateSentinels {
    public static final SentinelMarker nullSentinel = new SentinelMarker("NULL", 0);
    public static final SentinelMarker uninitializedSentinel = new SentinelMarker("UNINITIALIZED", 0);
    public static final SentinelMarker doneSentinel = new SentinelMarker("DONE", 0);
}
