/*
 * Static string helpers that handle UTF-8 conversion, case-optional comparison, repetition and
 * replacement. Most are thin wrappers over Kotlin's standard string functions with an ignoreCase
 * switch. The case-insensitive paths go through regionMatches, and both startsWith helpers reuse
 * regionMatchesOptionalCase. repeat and replaceAll call ArgumentErrors.fail or
 * CapacityErrors.overflow on bad input and return null if that call comes back.
 */
package unnamed

import kotlin.text.Charsets

open class StringUtils() : NumberParser() {

    companion object {

        /** Builds a string from the characters between [startIndex] and [endIndex]. */
        @JvmStatic
        fun newStringFromChars(chars: CharArray, startIndex: Int, endIndex: Int): String =
            chars.concatToString(startIndex, endIndex)

        @JvmStatic
        fun newStringFromBytes(data: ByteArray): String = String(data, Charsets.UTF_8)

        @JvmStatic
        fun toBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

        @JvmStatic
        fun endsWithOptionalCase(
            text: String,
            suffix: String,
            ignoreCase: Boolean
        ): Boolean =
            if (!ignoreCase) {
                text.endsWith(suffix)
            } else {
                // Compares the last suffix.length characters; if suffix is longer than text, the
                // start offset is negative and regionMatches returns false.
                text.regionMatches(text.length - suffix.length, suffix, 0, suffix.length, ignoreCase = true)
            }

        @JvmStatic
        fun endsWith(text: String, suffix: String): Boolean =
            endsWithOptionalCase(text, suffix, false)

        @JvmStatic
        fun equalsOptionalCase(first: String?, second: String?, ignoreCase: Boolean): Boolean =
            if (first == null)
                /**
                 * Two nulls count as equal; a null first against a non-null second is unequal, and
                 * ignoreCase plays no part.
                 */
                second == null
            else
                if (!ignoreCase)
                    first == second
                else
                    first.equals(second, ignoreCase = true)

        @JvmStatic
        fun regionMatchesOptionalCase(
            thisOffset: Int,
            otherOffset: Int,
            length: Int,
            text: String,
            other: String,
            ignoreCase: Boolean
        ): Boolean =
            if (!ignoreCase){
                text.regionMatches(thisOffset, other, otherOffset, length)
            }else{
                text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
            }

        @JvmStatic
        fun repeat(n: Int, text: String): String? {
            // A negative count is reported with its value; the null return is reached only if
            // ArgumentErrors.fail returns normally.
            if (n < 0) {
                ArgumentErrors.fail(n, "Count 'n' must be non-negative, but was ")
                return null
            }
            // Counts 0 and 1 return without building anything: the empty string and the original
            // text instance.
            if (n == 0) return ""
            if (n == 1) return text

            return when {
                text.length == 0 -> ""
                // Single-character text fills a CharArray directly, so "a" with n = 3 gives "aaa".
                text.length == 1 -> {
                    val char = text[0]
                    val chars = CharArray(n)
                    for (i in 0 until n) {
                        chars[i] = char
                    }
                    String(chars)
                }
                else -> {
                    // The buffer is presized to the final length, so "ab" with n = 3 reserves 6
                    // chars for "ababab".
                    val sb = StringBuilder(text.length * n)
                    for (i in 1..n) {
                        sb.append(text)
                    }
                    sb.toString();
                }
            }
        }

        @JvmStatic
        fun replaceAll(text: String, oldValue: String, newValue: String): String? {
            // The match is case-sensitive; with no match, the same text instance comes back
            // unchanged.
            var i = text.indexOf(oldValue, 0, false);
            if (i < 0) {
                return text;
            }

            val oldLength = oldValue.length;
            // Advance by at least one character so an empty oldValue still progresses
            var step = 1;
            if (oldLength >= 1) {
                step = oldLength;
            }
            // The capacity estimate covers one replacement: 10 chars of text, old 3 and new 5 give
            // 12, and the builder grows past that as needed. A negative sum can only come from Int
            // overflow.
            val capacity = newValue.length + (text.length - oldLength);
            if (capacity >= 0) {
                var sb = StringBuilder(capacity);
                var j = 0;
                while (true) {
                    // Copies the untouched stretch from j up to the match, then the replacement; j
                    // then jumps past the matched text.
                    sb = sb.append(text, j, i).append(newValue);
                    j = i + oldLength;
                    if (i < text.length) {
                        // The search resumes step characters past the match, so matches never
                        // overlap. With "aaa", old "aa" and new "b", the first match at 0 gives
                        // "b", the next search from 2 fails, and the tail "a" yields "ba". An
                        // empty old value on "ab" with new "-" gives "-a-b-".
                        i = text.indexOf(oldValue, i + step, false);
                        // The search always starts at index 1 or later, so any hit is positive and
                        // a miss is -1.
                        if (i > 0) {
                            continue;
                        }
                    }
                    // Appends the tail after the last match, which is empty when the match ended
                    // the text.
                    return sb.append(text, j, text.length).toString();
                }
            }
            CapacityErrors.overflow();
            return null;
        }

        @JvmStatic
        fun replaceFirst(text: String, oldValue: String, newValue: String): String {
            val index = text.indexOf(oldValue, ignoreCase = false);
            if (index < 0) {
                return text;
            }
            // Only the first occurrence is replaced; replaceRange returns a CharSequence, hence
            // the toString.
            return text.replaceRange(index, oldValue.length + index, newValue).toString();
        }

        @JvmStatic
        fun startsWithAtOffset(
            text: String,
            prefix: String,
            startIndex: Int,
            ignoreCase: Boolean
        ): Boolean =
            if (!ignoreCase) {
                text.startsWith(prefix, startIndex)
            } else {
                // Compares prefix.length characters of text at startIndex against the whole
                // prefix, so a prefix running past the end of text gives false.
                regionMatchesOptionalCase(startIndex, 0, prefix.length, text, prefix, ignoreCase)
            }

        @JvmStatic
        fun startsWithOptionalCase(
            text: String,
            prefix: String,
            ignoreCase: Boolean
        ): Boolean =
            if (!ignoreCase){
                text.startsWith(prefix)
            }else{
                regionMatchesOptionalCase(0, 0, prefix.length, text, prefix, ignoreCase)
            }
    }
}
