/*
 * Reads a configuration's locales as a LocaleListCompat, using the platform list where the API
 * level allows it.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class LocaleCompat {

    /**
     * Groups the Configuration locale-list calls that exist only from API 24.
     */
    public static final class Api24Impl {
        public static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }

        public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
            configuration.setLocales((LocaleList) localeListCompat.impl.getLocaleList());
        }
    }

    public static LocaleListCompat fromConfiguration(Configuration configuration) {
        // API 24 and later wrap the full LocaleList; older versions only expose the single
        // configuration.locale.
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListCompat(new LocaleListPlatformWrapper(Api24Impl.getLocales(configuration)));
        }
        return LocaleListCompat.forLocale(configuration.locale);
    }
}
