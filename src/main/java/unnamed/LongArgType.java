/*
 * Navigation argument type for non-null long values. It stores and reads them in a Bundle and
 * parses them from route text in decimal or "0x" hex form. get reports a not-found error when the
 * key is absent instead of returning a value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavType;
import androidx.savedstate.SavedStateReaderKt;

public final class LongArgType extends NavType {
    @Override
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        key.getClass();
        long j = bundle.getLong(key, Long.MIN_VALUE);
        // MIN_VALUE may be a real value, so a second read with another default tells a missing key apart
        if (j == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
        }
        return j;
    }

    @Override
    public final String getName() {
        return "long";
    }

    @Override
    public final Object parseValue(String value) {
        String substring;
        String substring2 = value;
        // A trailing "L" is checked for and trimmed before parsing.
        if (StringUtils.endsWithOptionalCase(substring2, "L", false)) {
            substring2 = ListStringUtils.trimEnds(1, 0, substring2);
        }
        long parsed;
        // The "0x" test looks at the original text, but the two characters are cut from the
        // already trimmed text. For example, "0x1FL" becomes "1F" and parses as 31.
        if (StringUtils.startsWithOptionalCase(value, "0x", false)) {
            substring = substring2.substring(2);
            kotlin.text.CharsKt.checkRadix(16);
            parsed = Long.parseLong(substring, 16);
        } else {
            String substring3 = substring2;
            // Otherwise the text is parsed as decimal, and Long.parseLong throws
            // NumberFormatException on text such as "abc".
            parsed = Long.parseLong(substring3);
        }
        return parsed;
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        // Any Number is accepted and narrowed with longValue, so 3.9 is stored as 3.
        long longValue = ((Number) obj).longValue();
        str.getClass();
        bundle.putLong(str, longValue);
    }

    public LongArgType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
