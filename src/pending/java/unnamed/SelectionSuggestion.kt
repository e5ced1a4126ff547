/*
 * Turns a packed selection into a platform TextSelection request and returns the suggested range
 * packed the same way. It also hands a classification to the helper: the one the platform included
 * on API 31+, otherwise applyResult computes it from the new range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class SelectionSuggestion(
    val selection: Long,
    val classifier: TextClassifierHelper,
    val text: CharSequence,
) {
    // Asks the platform classifier for a selection; publishes its classification when one is included.
    suspend fun suggest(textClassifier: TextClassifier): TextSelectionRange {
        val start = TextSelectionRange.getStart(selection)
        val end = TextSelectionRange.getEnd(selection)
        val requestBuilder = TextSelection.Request.Builder(text, start, end)
        requestBuilder.setDefaultLocales(classifier.defaultLocales())
        // setIncludeTextClassification only exists from API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            requestBuilder.setIncludeTextClassification(true)
        }
        val suggestion = textClassifier.suggestSelection(requestBuilder.build())
        // The suggested indices are packed back into one value, matching how selection was
        // unpacked above.
        val range = TextSelectionRange(
            IntPacker.pack(
                suggestion.selectionStartIndex,
                suggestion.selectionEndIndex
            )
        )
        // Either older APIs or an absent classification takes this fallback.
        if (Build.VERSION.SDK_INT < 31 || suggestion.textClassification == null) {
            classifier.applyResult(text, range.packedValue, textClassifier)
        } else {
            val sessionLock = classifier.sessionLock
            sessionLock.load()
            // finally ensures submit(null) follows load() even if building the result throws.
            try {
                // The platform getter is not smart-cast, so !! restates the null check made above.
                val temp = suggestion.textClassification!!
                val result = TextClassificationResult(text, range.packedValue, temp)
                classifier.result.value = result
            } finally {
                sessionLock.submit(null)
            }
        }
        return range
    }
}
