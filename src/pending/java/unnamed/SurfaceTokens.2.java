package unnamed;

/**
 * Holds color tokens and an opacity value used for surface styling.
 */
public final class SurfaceTokens {

    /**
     * Default opacity used for disabled content.
     */
    public static final float disabledOpacity = 0.38f;

    /**
     * Color token for content on surface variants.
     */
    public static final ColorSchemeToken onSurfaceVariantColor = ColorSchemeToken.OnSurfaceVariant;

    /**
     * Content color for disabled elements.
     */
    public static final ColorSchemeToken disabledContentColor;

    static {
        // Reads onSurfaceVariantColor, which is initialized earlier in textual order, so both
        // fields hold the same OnSurfaceVariant token.
        disabledContentColor = onSurfaceVariantColor;
        ColorSchemeToken outlineVariantColor = ColorSchemeToken.OutlineVariant;
    }
}
