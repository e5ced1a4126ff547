package unnamed;

import android.text.TextPaint;

/**
 * Cursor positions are computed over the whole text on every call, always in left-to-right
 * direction.
 */
public final class TextRunBoundaries extends TextBoundaryFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunBoundaries(CharSequence text, TextPaint paint) {
        super(0);
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int getNextIndex(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        // Cursor option 0: the next cursor position after the offset.
        return paint.getTextRunCursor(text, 0, length, false, offset, 0);
    }

    @Override
    public final int getPreviousIndex(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        // Cursor option 2: the previous cursor position before the offset.
        return paint.getTextRunCursor(text, 0, length, false, offset, 2);
    }
}
