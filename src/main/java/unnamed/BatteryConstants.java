package unnamed;

/**
 * Codes of ANT+ battery status values.
 */
public final class BatteryConstants {

    /** The code of the invalid battery status; no ANT+ status byte has it. */
    public static final int INVALID_CODE = -1;
}
