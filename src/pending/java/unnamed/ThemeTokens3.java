package unnamed;

/**
 * Fixed design tokens: sizes as floats, plus color, shape and typography tokens held as enum
 * constants.
 */
public final class ThemeTokens3 {
    public static final float dimension48 = 48f;
    public static final float dimension38 = 38f;
    public static final float dimension52 = 52f;
    public static final float dimension96 = 96f;
    public static final float dimension80 = 80f;
    public static final float dimension216 = 216f;
    /**
     * Same value as dimension80 but a separate constant, so changing one leaves the other
     * unchanged.
     */
    public static final float dimension80Alt = 80f;
    public static final float smallSpacing = 8f;
    public static final float strokeWidth = 2f;
    public static final float thinStroke = 1f;

    public static final ColorSchemeToken primaryColor = ColorSchemeToken.Primary;
    public static final ColorSchemeToken onPrimaryColor = ColorSchemeToken.OnPrimary;
    public static final ColorSchemeToken primaryContainerColor = ColorSchemeToken.PrimaryContainer;
    public static final ColorSchemeToken onPrimaryContainerColor = ColorSchemeToken.OnPrimaryContainer;

    public static final ShapeToken cornerSmallShape = ShapeToken.CornerSmall;
    /**
     * Aliases hold the same enum constant as their source, so both always resolve to the same
     * token.
     */
    public static final ShapeToken cornerSmallShapeAlias = cornerSmallShape;

    public static final ColorSchemeToken surfaceContainerHighest = ColorSchemeToken.SurfaceContainerHighest;
    public static final ColorSchemeToken surfaceContainerHighestAlias = surfaceContainerHighest;

    public static final float maxDimension = 256f;

    public static final ColorSchemeToken onSurfaceColor = ColorSchemeToken.OnSurface;
    public static final ColorSchemeToken onSurfaceColorAlias = onSurfaceColor;

    public static final TypographyToken bodyLargeTypography = TypographyToken.BodyLarge;
    public static final TypographyToken displayLargeTypography = TypographyToken.DisplayLarge;

    public static final ColorSchemeToken surfaceContainerHighColor = ColorSchemeToken.SurfaceContainerHigh;
    public static final ColorSchemeToken onSurfaceVariantColor = ColorSchemeToken.OnSurfaceVariant;
    public static final ColorSchemeToken tertiaryContainerColor = ColorSchemeToken.TertiaryContainer;
    public static final ColorSchemeToken onTertiaryContainerColor = ColorSchemeToken.OnTertiaryContainer;
    public static final ColorSchemeToken outlineColor = ColorSchemeToken.Outline;

    static {
        // The value is read into a local and dropped; no field exposes CornerExtraLarge.
        ShapeToken cornerExtraLarge = ShapeToken.CornerExtraLarge;
    }
}
