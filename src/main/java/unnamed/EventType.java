package unnamed;

/**
 * FIT event type codes. INVALID (255) marks an absent or unknown value.
 */
public enum EventType {
    START(0),
    STOP(1),
    CONSECUTIVE_DEPRECIATED(2),
    MARKER(3),
    STOP_ALL(4),
    BEGIN_DEPRECIATED(5),
    END_DEPRECIATED(6),
    END_ALL_DEPRECIATED(7),
    STOP_DISABLE(8),
    STOP_DISABLE_ALL(9),
    INVALID(255);

    public final short code;

    EventType(int code) {
        this.code = (short) code;
    }
}
