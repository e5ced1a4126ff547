package unnamed;

public final class ColorTokens2 {
    public static final ColorSchemeToken InverseSurfaceToken;
    public static final float DisabledOpacity;

    static {
        ColorSchemeToken error = ColorSchemeToken.Error;
        // These are fixed at class load; DisabledOpacity is the float 0.38.
        DisabledOpacity = 0.38f;
        InverseSurfaceToken = ColorSchemeToken.InverseSurface;
    }
}
