package unnamed;

/**
 * Colour roles and icon sizes. defaultIconColor takes defaultColor's value, so changing
 * defaultColor changes both.
 */
public final class ColorTokens {

    public static final ColorSchemeToken defaultColor = ColorSchemeToken.OnSurface;
    public static final ColorSchemeToken defaultIconColor = ColorTokens.defaultColor;
    public static final float iconSize = 20.0f;
    public static final ColorSchemeToken selectedColor = ColorSchemeToken.Primary;
    public static final float iconSizeLarge = 40.0f;
    public static final ColorSchemeToken variantColor = ColorSchemeToken.OnSurfaceVariant;
}
