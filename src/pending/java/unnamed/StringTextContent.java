/*
 * Composable that renders $content as text in the theme's bodyMedium style, passed through
 * TextStylesKt.defaultCache.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTextContent implements Function2 {
    public final String $content;

    public StringTextContent(String $content) {
        this.$content = $content;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        // The text is skipped and $composer.G called only when the low two bits of $changed equal
        // 2 and $composer.k returns true; k is not called otherwise.
        if ((((Number) $changed).intValue() & 3) == 2 && $composer2.k()) {
            $composer2.G();
        } else {
            TextAppearance style = TextStylesKt.defaultCache(AppTheme.getTypography($composer2, 0).getBodyMedium());
            TextComposable.text(this.$content, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
