package unnamed;

/**
 * Shared outline defaults fixed at class load: the outline-variant color token and a width of 1.
 */
public final class OutlineDefaults {
    public static final ColorSchemeToken outlineVariantColor;
    public static final float outlineWidth;

    static {
        ColorSchemeToken token = ColorSchemeToken.OutlineVariant;
        outlineVariantColor = token;
        float width = (float) 1;
        outlineWidth = width;
    }
}
