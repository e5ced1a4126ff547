/*
 * Presents a char array as a CharSequence whose length starts at the array length and can later be
 * changed through the public length field. subSequence and toString build their strings with
 * StringUtils.newStringFromChars.
 */
package unnamed;

/**
 * CharSequence backed by a char array.
 */
public final class CharArrayBuffer implements CharSequence {

    public final char[] chars;
    public int length;

    public CharArrayBuffer(char[] chars) {
        this.chars = chars;
        this.length = chars.length;
    }

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final int length() {
        return length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        // The end passed on is capped at length, so with length 5 an endIndex of 8 is passed as 5.
        int actualEnd = Math.min(endIndex, length);
        return StringUtils.newStringFromChars(chars, startIndex, actualEnd);
    }

    @Override
    public final String toString() {
        return StringUtils.newStringFromChars(chars, 0, Math.min(length, length));
    }
}
