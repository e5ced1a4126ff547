package unnamed;

public final class ThemeTokens4 {
    public static final ColorSchemeToken surfaceColor;
    public static final ColorSchemeToken primaryColor;
    public static final ColorSchemeToken onSurfaceColor;
    public static final ColorSchemeToken onPrimaryColor;
    public static final float disabledAlpha;
    public static final float hoverAlpha;

    static {
        // Shared theme tokens, set once when the class loads.
        primaryColor = ColorSchemeToken.Primary;
        surfaceColor = onSurfaceColor = ColorSchemeToken.OnSurface;
        onPrimaryColor = ColorSchemeToken.OnPrimary;
        // Alphas are fractions of full opacity: 0.38f is 38% and 0.1f is 10%.
        disabledAlpha = 0.38f;
        hoverAlpha = 0.1f;
    }
}
