package unnamed;

public final class SpacingDefaults {
    /**
     * Fixed at 16; assigned only after SpacingTokens is initialized.
     */
    public static final float defaultPadding;

    static {
        // Reading the field makes sure SpacingTokens is initialized first
        SpacingScale scale = SpacingTokens.scale;
        defaultPadding = 16.0F;
    }
}
