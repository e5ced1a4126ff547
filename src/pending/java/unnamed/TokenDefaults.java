package unnamed;

public final class TokenDefaults {
    public static final ColorSchemeToken inversePrimaryColor;
    public static final ShapeToken cornerShape;
    public static final TypographyToken labelLargeTypography;
    public static final float cornerRadius;
    public static final ColorSchemeToken inverseSurfaceColor;
    public static final ColorSchemeToken inverseOnSurfaceColor;
    public static final ColorSchemeToken containerColor;
    public static final TypographyToken bodyMediumTypography;
    public static final float minHeight;
    public static final float maxHeight;

    static {
        inversePrimaryColor = ColorSchemeToken.InversePrimary;
        labelLargeTypography = TypographyToken.LabelLarge;
        inverseSurfaceColor = ColorSchemeToken.InverseSurface;
        cornerRadius = 6.0f;
        cornerShape = ShapeToken.CornerExtraSmall;
        inverseOnSurfaceColor = ColorSchemeToken.InverseOnSurface;
        containerColor = inverseOnSurfaceColor;
        bodyMediumTypography = TypographyToken.BodyMedium;
        minHeight = 48.0f;
        maxHeight = 68.0f;
    }
}
