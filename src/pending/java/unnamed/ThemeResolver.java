/*
 * Picks light or dark display settings for a context. A stored mode of 2 always gives dark, and 1
 * gives light. Any other mode follows the configuration's night-mode bits.
 */
package unnamed;

import android.content.Context;

public final class ThemeResolver {
    public static final DisplaySettings resolveStyle(Context context, PlaceholderLabels theme, ColorSet lightPalette, ColorSet darkPalette) {
        int mode = NightModePreference.mode;
        if (mode != 2) {
            if (mode == 1) {
                return ((DisplaySettings.Companion)null).create(context, theme.light, lightPalette);
            }
            // Otherwise follow the night-mode bits of the current configuration.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            // Only UI_MODE_NIGHT_YES (32) reaches the dark branch. Undefined (0), no (16) and any
            // other value give light.
            if (nightMode == 0 || nightMode == 16 || nightMode != 32) {
                return ((DisplaySettings.Companion)null).create(context, theme.light, lightPalette);
            }
        }
        return ((DisplaySettings.Companion)null).create(context, theme.dark, darkPalette);
    }
}
