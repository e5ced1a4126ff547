/*
 * Static helpers that cut an AnnotatedString out of a text field value: the selected span, or up
 * to a given number of characters after or before it, kept within the text bounds. The instance
 * get method reads the supplier value held by FlagStore's instance and returns the result of its
 * read.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextSelectionHelper implements ValueSupplier9 {
    public static final AnnotatedString getSelectedText(TextFieldValue state) {
        AnnotatedString content = state.content;
        long selection = state.selection;
        return content.subSequence(TextSelectionRange.getStart(selection), TextSelectionRange.getEnd(selection));
    }

    public static final AnnotatedString getTextAfterSelection(TextFieldValue state, int maxChars) {
        AnnotatedString content = state.content;
        String text = state.content.text;
        long selection = state.selection;
        int iEnd = TextSelectionRange.getEnd(selection);
        int end = TextSelectionRange.getEnd(selection);
        // Example: end 5, maxChars 10 and length 12 give limit 15, clamped to 12, so characters 5
        // to 12 are returned. A maxChars of Integer.MAX_VALUE wraps limit negative, so the length
        // is used.
        int limit = end + maxChars;
        // Falls back to the full length when the sum overflows
        return content.subSequence(iEnd, Math.min(((maxChars ^ limit) & (end ^ limit)) < 0 ? text.length() : limit, text.length()));
    }

    public static final AnnotatedString getTextBeforeSelection(TextFieldValue state, int maxChars) {
        AnnotatedString content = state.content;
        long selection = state.selection;
        int start = TextSelectionRange.getStart(selection);
        // Example: start 8 with maxChars 3 gives characters 5 to 8; maxChars 20 gives -12, raised
        // to 0, so characters 0 to 8.
        int limit = start - maxChars;
        // Falls back to 0 when the difference overflows
        return content.subSequence(Math.max(0, ((start ^ limit) & (maxChars ^ start)) < 0 ? 0 : limit), TextSelectionRange.getStart(selection));
    }

    @Override
    public Object get() {
        List list = ExperimentFlags.ENTRIES;
        return ((FlagReader) FlagStore.instance.supplier.value).read();
    }
}
