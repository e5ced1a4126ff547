/*
 * Appends JSON text to a growable char array in which position is the next free index. Every write
 * first grows the buffer through ensureCapacity, and toString returns only the chars written so
 * far. buffer has no initial value, so it must be assigned before the first write. writeString
 * quotes and escapes a string, writeRaw copies text unchanged, and writeLong writes a number
 * through writeRaw.
 */
package unnamed;

import java.util.Arrays;

import kotlin.IgnorableReturnValue;

public final class CharBufferJsonWriter implements JsonOutput {
    public char[] buffer;
    public int position;

    @Override
    public final String toString() {
        return new String(this.buffer, 0, this.position);
    }

    @Override
    public final void writeChar(char value) {
        this.ensureCapacity(this.position, 1);
        char[] arr = this.buffer;
        int index = this.position;
        arr[index] = value;
        position++;
    }

    @Override
    public final void writeString(String str) {
        int length = str.length();
        // Reserves room for the string plus both quotes up front, so the fast path needs no
        // further growth.
        this.ensureCapacity(this.position, length + 2);
        char[] charArr = this.buffer;
        int pos = this.position;
        charArr[pos] = '"';
        pos++;
        str.getChars(0, length, charArr, pos);
        int maxIndex = length + pos;

        // Fast path: the whole string has already been copied after the opening quote, and this
        // scan only looks for the first char whose JsonEscapes.MARKERS entry is nonzero.
        for (int index2 = pos; index2 < maxIndex; index2++) {
            char charValue = charArr[index2];
            byte[] markers = JsonEscapes.MARKERS;
            if (charValue < markers.length && markers[charValue] != 0) {
                // Rewrite the rest of the string from the first char that needs escaping
                int length2 = str.length();
                // currentValue reads from str starting at the offending char's offset, while
                // index2 writes into the buffer over the copied text. A marker of 1 writes the
                // REPLACEMENTS string, any other nonzero marker writes a backslash plus the
                // marker's char, and chars with a zero marker or beyond the table are copied
                // unchanged.
                for (int currentValue = index2 - pos; currentValue < length2; currentValue++) {
                    // Room for two chars is checked for each char, because escapes can make the
                    // output longer than the space the first copy reserved.
                    this.ensureCapacity(index2, 2);
                    char c2 = str.charAt(currentValue);
                    byte[] b2 = JsonEscapes.MARKERS;
                    if (c2 < b2.length) {
                        byte b3 = b2[c2];
                        if (b3 != 0) {
                            if (b3 == 1) {
                                String replacement = JsonEscapes.REPLACEMENTS[c2];
                                this.ensureCapacity(index2, replacement.length());
                                char[] arr3 = this.buffer;
                                replacement.getChars(0, replacement.length(), arr3, index2);
                                index2 = this.position = replacement.length() + index2;
                                continue;
                            }
                            char[] arr5 = this.buffer;
                            arr5[index2] = '\\';
                            arr5[index2 + 1] = (char) b3;
                            index2 += 2;
                            this.position = index2;
                            continue;
                        }
                        char[] arr5 = this.buffer;
                        arr5[index2] = c2;
                        index2++;
                    } else {
                        char[] arr5 = this.buffer;
                        arr5[index2] = c2;
                        index2++;
                    }
                }

                this.ensureCapacity(index2, 1);
                this.buffer[index2] = '"';
                this.position = index2 + 1;
                return;
            }
        }

        // When no char needed escaping, the closing quote goes right after the copied text; for
        // example, writing abc at position 0 leaves position at 5.
        charArr[maxIndex] = '"';
        this.position = maxIndex + 1;
    }

    @Override
    public final void writeRaw(String name) {
        int length = name.length();
        // Empty text returns before any capacity check, leaving buffer and position untouched.
        if (length == 0) {
            return;
        }
        int pos = this.position;
        this.ensureCapacity(pos, length);
        char[] arr = this.buffer;
        name.getChars(0, name.length(), arr, this.position);
        position += length;
    }

    @Override
    public final void writeLong(long value) {
        // String.valueOf gives the decimal form; for example, -42 becomes the three chars -42.
        String str = String.valueOf(value);
        writeRaw(str);
    }

    @IgnorableReturnValue
    public final void ensureCapacity(int index, int additionalElements) {
        // Grows when the buffer length is at most index plus additionalElements, to the larger of
        // that sum and twice index: for length 12, index 10 and a need of 3, the sum 13 triggers
        // growth to 20.
        int requiredCapacity = index + additionalElements;
        char[] buf = this.buffer;
        if (buf.length <= requiredCapacity) {
            int doubled = index * 2;
            this.buffer = Arrays.copyOf(buf, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }
}
