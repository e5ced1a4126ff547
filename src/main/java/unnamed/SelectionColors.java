/*
 * Immutable pair of packed color values for text selection handles and background, compared
 * through Color2.areEqual and printed through Color2.describe.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    /**
     * The first argument is the handle color and the second the background color, the reverse of
     * the field declaration order.
     */
    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        long otherHandleColor = ((SelectionColors) other).selectionHandleColor;
        long handleColor = this.selectionHandleColor;
        long otherBackgroundColor = ((SelectionColors) other).selectionBackgroundColor;
        long backgroundColor = this.selectionBackgroundColor;
        boolean handleEquals = Color2.areEqual(handleColor, otherHandleColor);
        // Background colors are compared only when the handle colors already match.
        return handleEquals ? Color2.areEqual(backgroundColor, otherBackgroundColor) : false;
    }

    @Override
    public final int hashCode() {
        long j = this.selectionHandleColor;
        int i = Color2.defaultHash;
        // Adds the background hash to 31 times the handle hash, so both fields that equals
        // compares feed the result.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(j) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        sb.append(Color2.describe(this.selectionHandleColor)).append(", selectionBackgroundColor=");
        sb.append((Object) Color2.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
