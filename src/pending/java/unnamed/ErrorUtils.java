/*
 * Static helpers: a cast to LocalizedNumberFormatter, two that always throw (an OutOfMemoryError,
 * and an IllegalArgumentException whose message joins the five arguments in order), and one that
 * wraps a key and result in a c8i for target.e.
 */
package unnamed;

import android.icu.number.LocalizedNumberFormatter;

public final class ErrorUtils {
    public static LocalizedNumberFormatter asNumberFormatter(Object object) {
        return (LocalizedNumberFormatter) object;
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    public static void throwIllegalArgument(String prefix, float first, Object middle, float second, Object suffix) {
        throw new IllegalArgumentException(
                new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString());
    }

    public static void sendResult(String key, qg8 result, mfc target) {
        target.e(new c8i<>(key, result));
    }
}
