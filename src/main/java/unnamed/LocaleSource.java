/*
 * Returns the first locale of the context's current resource configuration, falling back to the
 * JVM default locale when that entry is null or the lookup throws.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleSource {
    public final Context context;

    public LocaleSource(Context context) {
        // getClass() makes a null context fail with NullPointerException here rather than later.
        context.getClass();
        this.context = context;
    }

    public final Locale getCurrentLocale() {
        try {
            Locale locale = androidx.core.os.ConfigurationCompat.getLocales(this.context.getResources().getConfiguration()).get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
            locale.getClass();
            return locale;
        } catch (Exception e) {
            Locale fallback = Locale.getDefault();
            fallback.getClass();
            return fallback;
        }
    }
}
