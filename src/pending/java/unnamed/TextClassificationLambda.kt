package unnamed

import android.view.textclassifier.TextClassifier

// Suspending block that classifies the text with the classifier it receives.
fun textClassificationLambda(
    time: Long,
    helper: TextClassifierHelper,
    message: CharSequence
): suspend (TextClassifier) -> Unit = { textClassifier ->
    TextClassifierHelper.classifyText(helper, message, time, textClassifier)
}
