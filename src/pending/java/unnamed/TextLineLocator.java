/*
 * Finds paragraph ranges in the text supplied by the base class. decodeRow returns the paragraph
 * at or after an offset, and decodeColumn the one ending at or before it, each passed to
 * storePoints as a start and end index. Both return null for empty text or when no paragraph lies
 * in that direction.
 */
package unnamed;

public final class TextLineLocator extends BarcodeDecoder{
    public static TextLineLocator instance;

    @Override
    public final int[] decodeRow(int offset) {
        int textLength = getText().length();
        // An offset at or past the end returns null, and a negative offset is moved to 0, so -3
        // becomes 0.
        if (textLength > 0 && offset < textLength) {
            if (offset < 0) {
                offset = 0;
            }
            // skip line breaks that do not start a new paragraph
            while (offset < textLength && getText().charAt(offset) == '\n' && (getText().charAt(offset) == '\n' || offset != 0 && getText().charAt(offset - 1) != '\n')) {
                // The loop stops at the first character that is not a newline, or at the end of
                // the text.
                offset++;
            }
            if (offset < textLength) {
                // Scans forward to the next line end. For example, in "ab\ncd" an offset of 3
                // stops at 5, the text length, and stores the points (3, 5).
                int i1 = offset + 1;
                while (i1 < textLength && !isLineEnd(i1)) {
                    i1++;
                }
                return storePoints(offset, i1);
            }
        }
        return null;
    }

    @Override
    public final int[] decodeColumn(int offset) {
        int textLength = getText().length();
        // An offset of 0 or less returns null, and an offset past the end is moved to the text
        // length.
        if (textLength > 0 && offset > 0) {
            if (offset > textLength) {
                offset = textLength;
            }
            // While the character before the offset is a newline, isLineEnd is false, so this
            // steps back over every newline before the offset.
            while (offset > 0 && getText().charAt(offset - 1) == '\n' && !isLineEnd(offset)) {
                offset--;
            }
            if (offset > 0) {
                int i = offset - 1;
                // Walks back to just after a newline or to index 0. For example, in "ab\ncd" an
                // offset of 5 stops at 3, giving the points (3, 5).
                while (i > 0 && (getText().charAt(i) == '\n' || i != 0 && getText().charAt(i - 1) != '\n')) {
                    i--;
                }
                return storePoints(i, offset);
            }
        }
        return null;
    }

    /**
     * True when the character before the offset is not a newline and the offset is at the end of
     * the text or on a newline. In "ab\ncd", offsets 2 and 5 qualify and 0 does not.
     */
    public final boolean isLineEnd(int offset) {
        if (offset > 0 && getText().charAt(offset - 1) != '\n') {
            return offset == getText().length() || getText().charAt(offset) == '\n';
        }
        return false;
    }
}
