package unnamed;

/**
 * Exposes the content colour token. OnSurface is the only value it keeps.
 */
public final class ThemeColors
{
    public static final SportType contentColor;

    static {
        // Reads the token enums so they are initialized together with this class
        final SportType error = SportType.Error;
        final ShapeToken cornerExtraLarge = ShapeToken.CornerExtraLarge;
        final TypographyToken bodyLarge = TypographyToken.BodyLarge;
        contentColor = SportType.OnSurface;
    }
}
