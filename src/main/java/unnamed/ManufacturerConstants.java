package unnamed;

/**
 * Codes of ANT+ manufacturers.
 */
public final class ManufacturerConstants {

    /** The code of the invalid manufacturer; no ANT+ manufacturer id has it. */
    public static final int INVALID_CODE = -1;
}
