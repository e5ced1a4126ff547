package unnamed;

public final class DesignTokens {
    public static final ColorSchemeToken circularProgIndicatorColor = ColorSchemeToken.Primary;
    public static final float circularProgIndicatorActiveIndicatorThickness;
    public static final float circularProgIndicatorSize;
    public static final TypographyToken circularProgIndicatorLabelTextFont;

    static {
        // These fields are final and set once when the class loads. A thickness of 3.0 against a
        // size of 48.0 makes the stroke one sixteenth of the indicator.
        circularProgIndicatorActiveIndicatorThickness = 3.0f;
        CornerShape cornerShape = DpConverter.cornerShape;
        ColorSchemeToken colorSchemeToken = ColorSchemeToken.Surface;
        circularProgIndicatorSize = 48.0f;
        ShapeToken shapeToken = ShapeToken.CornerExtraLarge;
        circularProgIndicatorLabelTextFont = TypographyToken.TitleSmall;
    }
}
