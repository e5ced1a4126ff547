/*
 * Helpers that read theme values from composition locals and turn any value into text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import j$.util.Objects;

public final class ComposeLocalsKt {

    public static final int defaultValue = 0;

    public static final Spacing readLocalSpacing(Composer composer) {
        // Casts whatever the composer yields for ThemeKeys.localSpacing to Spacing.
        return (Spacing) (composer.consume(ThemeKeys.localSpacing));
    }

    public static final AppTypography readLocalTypography(Composer composer) {
        return (AppTypography) (composer.consume(LocalTypography.local));
    }

    public static final CharSequence toCharSequence(Object value) {
        // Null throws NullPointerException; a CharSequence is returned as it is and anything else
        // goes through toString.
        return Objects.requireNonNull(value) instanceof CharSequence ? ((CharSequence) value) : value.toString();
    }

}
