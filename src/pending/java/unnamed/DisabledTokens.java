package unnamed;

/**
 * Disabled content, label, icon and supporting text all use OnSurface, and the three disabled
 * opacities are each 0.38. Each field is separate, so changing one leaves the others as they are.
 */
public final class DisabledTokens {

    public static final ColorSchemeToken DisabledContentColor;
    public static final float DisabledContentOpacity;
    public static final ColorSchemeToken DisabledLabelColor;
    public static final float DisabledLabelOpacity;
    public static final ColorSchemeToken DisabledIconColor;
    public static final float DisabledIconOpacity;
    public static final ColorSchemeToken DisabledSupportingTextColor;
    public static final ColorSchemeToken ContentVariantColor;
    public static final ColorSchemeToken LabelVariantColor;

    static {
        ColorSchemeToken colorSchemeToken = ColorSchemeToken.Error;
        ShapeToken shapeToken = ShapeToken.CornerExtraLarge;
        ColorSchemeToken colorSchemeToken2 = ColorSchemeToken.OnSurface;
        DisabledContentColor = colorSchemeToken2;
        DisabledContentOpacity = 0.38f;
        DisabledLabelColor = colorSchemeToken2;
        DisabledLabelOpacity = 0.38f;
        DisabledIconColor = colorSchemeToken2;
        DisabledIconOpacity = 0.38f;
        DisabledSupportingTextColor = colorSchemeToken2;
        TypographyToken typographyToken2 = TypographyToken.BodyLarge;
        ColorSchemeToken colorSchemeToken3 = ColorSchemeToken.OnSurfaceVariant;
        // Both variant colors share OnSurfaceVariant.
        ContentVariantColor = colorSchemeToken3;
        LabelVariantColor = colorSchemeToken3;
    }
}
