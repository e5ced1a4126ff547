/*
 * Builds an Android LocaleList holding the given locales in array order.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListKt {
    public static LocaleList create(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }
}
