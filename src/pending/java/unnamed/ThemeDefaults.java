package unnamed;

/**
 * Fixed theme tokens, set once in the static initializer.
 */
public final class ThemeDefaults {
    public static final ColorSchemeToken activeIconColor;
    public static final ColorSchemeToken activeIndicatorColor;
    public static final ShapeToken activeIndicatorShape;
    public static final ColorSchemeToken activeLabelColor;
    public static final ColorSchemeToken defaultContentColor;
    public static final ColorSchemeToken inactiveLabelColor;
    public static final float defaultHeight;
    public static final TypographyToken labelTextStyle;

    static {
        ColorSchemeToken surfaceContainer = ColorSchemeToken.SurfaceContainer;
        activeIconColor = ColorSchemeToken.OnSecondaryContainer;
        activeIndicatorColor = ColorSchemeToken.SecondaryContainer;
        activeIndicatorShape = ShapeToken.CornerFull;
        activeLabelColor = ColorSchemeToken.Secondary;
        defaultContentColor = ColorSchemeToken.OnSurfaceVariant;
        // Inactive labels reuse defaultContentColor, so this assignment must stay after that one.
        inactiveLabelColor = defaultContentColor;
        defaultHeight = 80.0f;
        labelTextStyle = TypographyToken.LabelMedium;
    }
}
