package unnamed;

/**
 * Shared marker objects. Each is a single static instance, so states can be told apart by
 * identity.
 */
public final class RequestStates {
    public static final SentinelMarker STATE_REGISTERING = new SentinelMarker("STATE_REG", 0);
    public static final SentinelMarker STATE_COMPLETED = new SentinelMarker("STATE_COMPLETED", 0);
    public static final SentinelMarker STATE_CANCELLED = new SentinelMarker("STATE_CANCELLED", 0);
    public static final SentinelMarker NO_RESULT = new SentinelMarker("NO_RESULT", 0);
    public static final SentinelMarker PARAM_CLAUSE_0 = new SentinelMarker("PARAM_CLAUSE_0", 0);
}
