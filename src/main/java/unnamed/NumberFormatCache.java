/*
 * Formats an int with a locale's integer format, without grouping, with one or two minimum digits
 * and at most 40, reusing formats cached per digit count and locale tag.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public final class NumberFormatCache {
    /**
     * Weak keys let the collector drop an entry once its key string is no longer strongly held; a
     * dropped format is rebuilt on the next call.
     */
    public static final WeakHashMap<String, NumberFormat> formatCache;

    static {
        formatCache = new WeakHashMap<>();
    }

    public static String formatInteger(int value, Locale locale, int flags) {
        // bit 0 selects one minimum digit instead of two, bit 3 ignores the given locale
        int minDigits;
        if ((flags & 1) != 0) {
            minDigits = 1;
        } else {
            minDigits = 2;
        }
        if ((flags & 8) != 0) {
            locale = null;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // The key holds the settings that vary: flags 0 with an en-US locale gives
        // "2.40.false.en-US".
        String key = minDigits + ".40.false." + locale.toLanguageTag();
        WeakHashMap<String, NumberFormat> weakHashMap = formatCache;
        NumberFormat numberFormat = weakHashMap.get(key);
        if (numberFormat == null) {
            numberFormat = NumberFormat.getIntegerInstance(locale);
            numberFormat.setGroupingUsed(false);
            numberFormat.setMinimumIntegerDigits(minDigits);
            numberFormat.setMaximumIntegerDigits(40);
            weakHashMap.put(key, numberFormat);
        }
        // With two minimum digits and ASCII digits, 7 comes out as "07", and 12345 has no
        // separators.
        return numberFormat.format(Integer.valueOf(value));
    }
}
