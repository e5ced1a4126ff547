/*
 * Bundles a piece of text with the Android selection and classification results for it.
 */
package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextSelection

data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextSelection,
    val textClassification: TextClassification,
)
