/*
 * Does two unrelated jobs: get returns a snapshot from the FeatureFlags4 provider, and
 * toExtractedText turns a TextFieldValue into the ExtractedText an input method reads.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

import java.util.List;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ExtractedTextFactory implements ValueSupplier9 {
    @Override
    public final Object get() {
        List flags = FlagRegistry.all;
        return FeatureFlags4.provider.get().snapshot();
    }

    /**
     * Always reports the whole text (startOffset 0, partialStartOffset -1) and unpacks the
     * selection from the packed long; flags is 1, single line, only when the text has no newline.
     */
    public static final ExtractedText toExtractedText(TextFieldValue draftUiState) {
        ExtractedText extractedText = new ExtractedText();
        String str = draftUiState.content.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long j = draftUiState.selection;
        extractedText.selectionStart = TextSelectionRange.getStart(j);
        extractedText.selectionEnd = TextSelectionRange.getEnd(j);
        extractedText.flags = !PolylineUtils.containsChar(draftUiState.content.text, '\n') ? 1 : 0;
        return extractedText;
    }
}
