/*
 * Text edit command that deletes a number of code points before the selection start and after the
 * selection end. A surrogate pair counts as one code point, and deletion stops at the text edges.
 * Instances compare equal when both lengths match.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements UpdateListener {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative lengths are reported through failIllegalArgument; the fields are already
        // assigned when the check runs.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions6.failIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public void onUpdate(TextEditBuffer buffer) {
        int beforeCount = 0;
        // Each step widens the count by one or two chars, and the loop stops early at the start of
        // the text. For example, with selectionStart 1 and length 3, the first step finds 1 <= 1
        // and the count becomes 1.
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            if (buffer.selectionStart <= beforeCount + 1) {
                beforeCount = buffer.selectionStart;
                break;
            }
            int next = beforeCount + 1;
            // For example, with "a" followed by an emoji pair and the cursor at 3, index 1 is the
            // high surrogate and index 2 is the low one, so the count becomes 2.
            char high = buffer.charAt((buffer.selectionStart - next) - 1);
            char low = buffer.charAt(buffer.selectionStart - next);
            // A surrogate pair counts as a single code point
            beforeCount = (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) ? beforeCount + 2 : beforeCount + 1;
        }
        int afterCount = 0;
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            // Clamps at the text end. For example, with length 5 and selectionEnd 4, the test 4 +
            // 1 >= 5 sets the count to the single remaining char.
            if (buffer.selectionEnd + afterCount + 1 >= buffer.text.length()) {
                afterCount = buffer.text.length() - buffer.selectionEnd;
                break;
            }
            int next = afterCount + 1;
            char high = buffer.charAt(buffer.selectionEnd + next + (-1));
            char low = buffer.charAt(buffer.selectionEnd + next);
            afterCount = (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) ? afterCount + 2 : afterCount + 1;
        }
        // The later range is deleted first, so the indices of the earlier range before
        // selectionStart are not shifted.
        int end = buffer.selectionEnd;
        buffer.delete(end, afterCount + end);
        int start = buffer.selectionStart;
        buffer.delete(start - beforeCount, start);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand other = (DeleteSurroundingCodePointsCommand) obj;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        // Combines both lengths; for example, lengths 2 and 3 hash to 2 * 31 + 3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return ColorHelper.buildString(sb, this.lengthAfterCursor, ')');
    }
}
