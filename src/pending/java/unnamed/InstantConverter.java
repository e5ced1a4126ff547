/*
 * Holds static helpers. Two of them convert between epoch milliseconds and Instant and keep null
 * as null. A composable resolves a ColorScheme from explicit colors or from defaults taken from
 * composition locals and the theme.
 */
package unnamed;

import j$.time.Instant;

public final class InstantConverter {
    public static final Object lock = new Object();
    public static volatile ColorCache cachedValue;

    /**
     * Inverse of toEpochMillis; a null input gives a null output in both directions.
     */
    public static Instant toInstant(Long l) {
        if (l != null) {
            return Instant.ofEpochMilli(l.longValue());
        }
        return null;
    }

    public static ColorScheme rememberColors(long color, long accent, androidx.compose.runtime.Composer composer, int defaultMask) {
        composer.startReplaceGroup(-1047994525);
        // Bit 1 of defaultMask means the caller omitted color and bit 2 means accent was omitted.
        // Mask 3 replaces both from the composer, and mask 0 keeps both arguments.
        if ((defaultMask & 1) != 0) {
            color = ((Color2) composer.consume(ColorLocalKey.LocalColor)).value;
        }
        if ((defaultMask & 2) != 0) {
            accent = ThemeColors.of(composer).accent;
        }
        long transparent = Color2.Transparent;
        Spacing spacing = (Spacing) composer.consume(AppColorsProvider.LocalAppColors);
        long currentColor = ((Color2) composer.consume(ColorLocalKey.LocalColor)).value;
        // The base scheme is built once, from the LocalColor value seen on that first call, and
        // cached on the Spacing instance. Each call returns a copy with transparent first and
        // third slots plus the resolved color and accent.
        ColorScheme colorScheme = spacing.defaultColors;
        if (colorScheme == null) {
            long unspecified = Color2.Unspecified;
            colorScheme = new ColorScheme(unspecified, currentColor, unspecified, Color2.adjust(currentColor, 14, ColorSpaces.DEFAULT));
            spacing.defaultColors = colorScheme;
        }
        ColorScheme colorSchemeA = colorScheme.copy(transparent, color, transparent, accent);
        composer.endReplaceGroup();
        return colorSchemeA;
    }

    public static Long toEpochMillis(Instant instant) {
        if (instant != null) {
            return Long.valueOf(instant.toEpochMilli());
        }
        return null;
    }
}
