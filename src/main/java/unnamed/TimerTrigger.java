package unnamed;

/**
 * FIT timer trigger codes. INVALID (255) marks an absent or unknown value.
 */
public enum TimerTrigger {
    MANUAL(0),
    AUTO(1),
    FITNESS_EQUIPMENT(2),
    INVALID(255);

    public final short code;

    TimerTrigger(int code) {
        this.code = (short) code;
    }
}
