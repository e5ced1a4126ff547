/*
 * SizeSpec date formatter that turns epoch values into localized text through DateFormatCache,
 * sharing one per-instance LinkedHashMap cache across calls.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class CachedDateFormatter implements SizeSpec {
    public final LinkedHashMap cache = new LinkedHashMap();

    @Override // unnamed.SizeSpec
    public final String formatMonthYear(Long l, Locale locale) {
        return DateFormatCache.format(l, "yMMMM", locale, this.cache);
    }

    @Override // unnamed.SizeSpec
    public final String formatDate(Long l, Locale locale, boolean z) {
        // A null date yields null rather than formatted text.
        if (l == null) {
            return null;
        }
        // z picks the long skeleton with weekday and full month; otherwise abbreviated month with
        // year and day.
        return DateFormatCache.format(l, z ? "yMMMMEEEEd" : "yMMMd", locale, this.cache);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality ignores the cache, so any two instances are equal, matching the constant
        // hashCode.
        return obj instanceof CachedDateFormatter;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 436998964;
    }
}
