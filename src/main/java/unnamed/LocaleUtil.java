/*
 * Reads the Configuration from CompositionLocals.LocalConfiguration through the composer and
 * returns the first of its locales.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Locale;

public final class LocaleUtil {
    public static Locale currentLocale(Composer composer) {
        return composer.consume(CompositionLocals.LocalConfiguration).getLocales().get(0);
    }
}
