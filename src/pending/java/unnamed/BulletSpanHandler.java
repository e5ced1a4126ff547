/*
 * Turns appended text into bullet items with two steps. onTextFinalized makes the text end in a
 * newline and leaves a zero-width PendingBulletSpan at the end. The next onTextChanged swaps the
 * latest such marker for an IndentedTextSpan with "•" at the given nesting level, covering the
 * marker's start up to the current end.
 */
package unnamed;

import android.text.Editable;

public final class BulletSpanHandler implements TextInputListener {

    @Override
    public final void onTextChanged(Editable text, int nestingLevel) {
        // Ending with a newline keeps each item on its own line before the span is placed.
        if (text.length() > 0 && CharSequenceExtensions.last(text) != '\n') {
            text.append("\n");
        }
        Object[] listSpans = text.getSpans(0, text.length(), PendingBulletSpan.class);
        // Only the last marker is converted; the spans are read in the order getSpans returns
        // them.
        PendingBulletSpan pendingSpan = (PendingBulletSpan) ((listSpans.length == 0) ? null : listSpans[listSpans.length - 1]);
        if (pendingSpan != null) {
            IndentedTextSpan replacementSpan = new IndentedTextSpan(nestingLevel, "•");
            int spanStart = text.getSpanStart(pendingSpan);
            text.removeSpan(pendingSpan);
            int spanEnd = text.length();
            // Skips an empty item when nothing was added after the marker; the marker is still
            // removed. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            if (spanStart != spanEnd) {
                text.setSpan(replacementSpan, spanStart, spanEnd, 33);
            }
        }
    }

    @Override
    public final void onTextFinalized(Editable text) {
        if (text.length() > 0 && CharSequenceExtensions.last(text) != '\n') {
            text.append("\n");
        }
        PendingBulletSpan newLineSpan = new PendingBulletSpan();
        int spanEnd = text.length();
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, set on a zero-length range at the very end.
        text.setSpan(newLineSpan, spanEnd, spanEnd, 17);
    }
}
