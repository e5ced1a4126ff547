package unnamed;

/**
 * Default mode of the color text formatting; ColorSpaceConverter reads it before formatting.
 */
public final class FormatDefaults {
    public static final int mode = 0;

    private FormatDefaults() {
    }
}
