/*
 * Counts the bytes a string needs in UTF-8 without encoding it. It falls back to a real encode
 * when a surrogate lacks its partner, and it hands counts that overflow int to Utf8Errors.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class Utf8Utils {
    public static int encodedLength(String sequence) {
        int utf16Length = sequence.length();
        int index = 0;

        // Leading ASCII chars take one byte each and are already counted, because utf8Length
        // starts at the UTF-16 length.
        while (index < utf16Length && sequence.charAt(index) < '\u0080') {
            ++index;
        }

        int utf8Length = utf16Length;

        while (index < utf16Length) {
            char current = sequence.charAt(index);
            if (current < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, adding the second byte of a
                // two-byte form: 'é' (233) gives 127 - 233 = -106, whose sign bit adds 1, so 2
                // bytes.
                utf8Length += 127 - current >>> 31;
                ++index;
                continue;
            }

            // From the first char at or above 0x800, the rest of the string is counted by the
            // inner loop, which also handles three- and four-byte forms, and the outer loop then
            // ends by break.
            int countIndex;
            try {
                int unused = Utf8Codec.DEFAULT_VALUE;
                int count = sequence.length();
                countIndex = 0;

                for (; index < count; ++index) {
                    char next = sequence.charAt(index);
                    if (next < '\u0800') {
                        countIndex += 127 - next >>> 31;
                    } else {
                        // Adding 2 on top of the one byte already counted gives three bytes; a
                        // valid surrogate pair adds 2 and skips its low unit, so its two
                        // pre-counted units plus 2 make 4 bytes.
                        countIndex += 2;
                        if ('\ud800' <= next && next <= '\udfff') {
                            int codePoint = Character.codePointAt(sequence, index);
                            // codePointAt yields a value below 65536 only when the surrogate has
                            // no valid partner, so that case throws and is caught below.
                            if (codePoint < 65536) {
                                StringBuilder message = new StringBuilder("Unpaired surrogate at index ");
                                message.append(index);
                                message.append(" of ");
                                message.append(count);
                                throw new ValidationException(message.toString());
                            }

                            ++index;
                        }
                    }
                }
            } catch (ValidationException e) {
                // The real encoder substitutes the charset's replacement for an unpaired
                // surrogate, so the fallback length counts that substitute.
                return sequence.getBytes(StandardCharsets.UTF_8).length;
            }

            utf8Length += countIndex;
            break;
        }

        if (utf8Length < utf16Length) {
            // The count wrapped past Integer.MAX_VALUE
            long overflow = 4294967296L + (long) utf8Length;
            Utf8Errors.reportLengthOverflow(overflow);
            return 0;
        }

        return utf8Length;
    }
}
