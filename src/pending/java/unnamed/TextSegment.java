/*
 * Pairs a character sequence with an optional span locating it in its input, and cuts sub-segments
 * whose span is shifted to match.
 */
package unnamed;

import j$.util.Objects;

public final class TextSegment {
    public final CharSequence text;
    public final TextSpan selection;

    public TextSegment(CharSequence charSequence, TextSpan selection) {
        Objects.requireNonNull(charSequence, "content must not be null");
        this.text = (CharSequence) charSequence;
        this.selection = selection;
    }

    /**
     * A span at column 3 and input index 10, cut from 2 to 5, becomes column 5, index 12, length 3
     * on the same line; an empty range gets no span.
     */
    public final TextSegment subSegment(int begin, int end) {
        CharSequence charSequence = this.text.subSequence(begin, end);
        TextSpan span = this.selection;
        int length;
        TextSpan newSpan;
        if (span != null && (length = end - begin) != 0) {
            int columnIndex = span.columnIndex + begin;
            int inputIndex = span.inputIndex + begin;
            int lineIndex = span.lineIndex;
            newSpan = new TextSpan(lineIndex, columnIndex, inputIndex, length);
        } else {
            newSpan = null;
        }
        return new TextSegment(charSequence, newSpan);
    }
}
