package unnamed;

/**
 * Color scheme tokens for the primary and secondary container roles, fixed at class load.
 */
public final class ColorRoles {
    public static final ColorSchemeToken PRIMARY_COLOR = ColorSchemeToken.Primary;
    public static final ColorSchemeToken SECONDARY_CONTAINER_COLOR;

    static {
        ShapeToken shapeToken = ShapeToken.CornerExtraLarge;
        SECONDARY_CONTAINER_COLOR = ColorSchemeToken.SecondaryContainer;
    }
}
