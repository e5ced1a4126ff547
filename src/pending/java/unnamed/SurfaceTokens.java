package unnamed;

/**
 * Theme tokens used for an inverse-colored surface.
 */
public final class SurfaceTokens {
    public static final ColorSchemeToken inverseSurface = ColorSchemeToken.InverseSurface;
    public static final ShapeToken cornerExtraSmall = ShapeToken.CornerExtraSmall;
    public static final ColorSchemeToken inverseOnSurface = ColorSchemeToken.InverseOnSurface;
    public static final TypographyToken bodySmall = TypographyToken.BodySmall;
}
