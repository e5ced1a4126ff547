package unnamed;

/**
 * Button design tokens.
 */
public final class ButtonTokens {
    public static final float containerWidth;
    public static final float smallIconSize;
    public static final float iconSize;
    public static final ColorSchemeToken activeColor;
    public static final float containerHeightSmall;
    public static final ColorSchemeToken contentColor;
    public static final ColorSchemeToken containerColor;
    public static final float containerOpacity;
    public static final ShapeToken shape;
    public static final ColorSchemeToken focusedContentColor;
    public static final ColorSchemeToken outlineColor;
    public static final ColorSchemeToken pressedContentColor;
    public static final float disabledContainerOpacity;
    public static final float disabledContentOpacity;
    public static final ColorSchemeToken disabledContentColor;
    public static final float focusIndicatorThickness;
    public static final ColorSchemeToken disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeToken disabledOutlineColor;
    public static final float largeContainerSize;
    public static final ColorSchemeToken elevatedContainerColor;
    public static final float disabledElevatedOpacity;
    public static final ColorSchemeToken disabledElevatedContainerColor;
    public static final ColorSchemeToken disabledTrailingIconColor;
    public static final ColorSchemeToken disabledElevatedColor;
    public static final ShapeToken defaultShape;
    public static final ColorSchemeToken disabledElevatedBorderColor;
    public static final float horizontalPadding;

    static {
        // Fields are assigned in dependency order. Reading a static final field by its simple name
        // before it is assigned in this block does not compile.
        containerWidth = 40f;
        smallIconSize = 24f;
        iconSize = 28f;
        activeColor = ColorSchemeToken.Primary;
        containerHeightSmall = 32f;
        contentColor = ColorSchemeToken.OnSurface;
        containerColor = ColorSchemeToken.Surface;
        containerOpacity = 1f;
        shape = ShapeToken.CornerFull;
        focusedContentColor = ColorSchemeToken.OnPrimaryContainer;
        outlineColor = ColorSchemeToken.Outline;
        pressedContentColor = ColorSchemeToken.OnPrimary;
        // Containers use 0.12 when disabled, while content, icons and elevated parts use 0.38.
        disabledContainerOpacity = 0.12f;
        disabledContentOpacity = 0.38f;
        // Disabled colors alias the enabled tokens, so only the opacity differs. For example,
        // disabledContentColor is OnSurface, as contentColor is.
        disabledContentColor = contentColor;
        focusIndicatorThickness = 2.0f;
        disabledIconColor = disabledContentColor;
        disabledIconOpacity = 0.38f;
        disabledOutlineColor = outlineColor;
        largeContainerSize = 52.0f;
        elevatedContainerColor = ColorSchemeToken.SurfaceContainerHighest;
        disabledElevatedOpacity = 0.38f;
        disabledElevatedContainerColor = elevatedContainerColor;
        // This resolves through disabledIconColor and disabledContentColor to contentColor, so it
        // is OnSurface.
        disabledTrailingIconColor = disabledIconColor;
        disabledElevatedColor = disabledElevatedContainerColor;
        defaultShape = shape;
        // This resolves through disabledElevatedColor and disabledElevatedContainerColor to
        // elevatedContainerColor, so it is SurfaceContainerHighest.
        disabledElevatedBorderColor = disabledElevatedColor;
        horizontalPadding = 16f;
    }
}
