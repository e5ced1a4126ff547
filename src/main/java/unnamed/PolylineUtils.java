package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text helpers the code calls by these names; each hands on to Kotlin's text functions. In
 * indexOf and split, bits of defaults mark omitted arguments: for indexOf 2 start index (0) and
 * 4 ignoreCase (false); for split 2 ignoreCase (false) and 4 limit (none).
 */
public final class PolylineUtils {
    private PolylineUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringBeforeDelimiter(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset,
        int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
