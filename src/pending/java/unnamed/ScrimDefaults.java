package unnamed;

public final class ScrimDefaults {
    /**
     * Default scrim style, fixed to ColorSchemeToken.Scrim at class initialization.
     */
    public final static ColorSchemeToken DEFAULT_SCRIM_STYLE;

    static {
        DEFAULT_SCRIM_STYLE = ColorSchemeToken.Scrim;
    }
}
