package unnamed;

public final class ThemeTokens2 {
    /**
     * Opacities are fractions from 0 to 1. Disabled content uses 38% and hover uses 10%.
     */
    public static final float disabledOpacity = 0.38f;
    public static final float fullOpacity = 1.0f;
    public static final float hoverOpacity = 0.1f;
    public static final ColorSchemeToken primaryColor = ColorSchemeToken.Primary;
    public static final ColorSchemeToken onSurfaceColor = ColorSchemeToken.OnSurface;
    public static final ColorSchemeToken onSurfaceVariantColor = ColorSchemeToken.OnSurfaceVariant;
    public static final ColorSchemeToken onPrimaryColor = ColorSchemeToken.OnPrimary;
}
