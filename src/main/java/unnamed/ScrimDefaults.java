package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ScrimDefaults {
    /**
     * Default scrim style, fixed to ColorSchemeKeyTokens.Scrim at class initialization.
     */
    public final static ColorSchemeKeyTokens DEFAULT_SCRIM_STYLE;

    static {
        DEFAULT_SCRIM_STYLE = ColorSchemeKeyTokens.Scrim;
    }
}
