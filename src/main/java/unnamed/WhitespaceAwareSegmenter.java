package unnamed;

import androidx.compose.ui.text.android.selection.WordIterator;

/**
 * Wraps a WordIterator and skips boundaries that touch whitespace. For "ab  cd" with
 * boundaries at 0, 2, 4 and 6, getRowHeight(0) gives 4 and getColumnWidth(6) gives 2.
 */
public final class WhitespaceAwareSegmenter implements DimensionProvider {
    public final CharSequence text;
    public final WordIterator boundaries;

    public WhitespaceAwareSegmenter(CharSequence text, WordIterator boundaries) {
        this.text = text;
        this.boundaries = boundaries;
    }

    // Previous boundary that is not preceded by whitespace
    @Override
    public final int getColumnWidth(int start) {
        do {
            start = boundaries.prevBoundary(start);
            // Boundary 0 is never returned; reaching it yields -1.
            if (start == -1 || start == 0) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(start - 1)));
        return start;
    }

    // Next boundary that starts with a non-whitespace character
    @Override
    public final int getRowHeight(int start) {
        while (true) {
            start = boundaries.nextBoundary(start);
            if (start == -1) {
                return -1;
            }
            CharSequence charSequence = this.text;
            // Reaching the end of the text yields -1, not the length.
            if (start == charSequence.length()) {
                break;
            }
            if (!Character.isWhitespace(charSequence.charAt(start))) {
                return start;
            }
        }
        return -1;
    }

    // Previous boundary that starts with a non-whitespace character
    @Override
    public final int getOffsetY(int position) {
        do {
            position = boundaries.prevBoundary(position);
            if (position == -1) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(position)));
        return position;
    }

    // Next boundary that is not preceded by whitespace
    @Override
    public final int getOffsetZ(int position) {
        do {
            position = boundaries.nextBoundary(position);
            if (position == -1) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(position - 1)));
        return position;
    }
}
