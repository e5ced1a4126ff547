/*
 * Creates a text classifier from the helper's context and session, stores it on the helper for
 * reuse, and returns it.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

class ClassifierLoadLambda(
    val helper: TextClassifierHelper,
) : suspend (CoroutineScope) -> TextClassifier? {

    override suspend fun invoke(scope: CoroutineScope): TextClassifier? {
        helper.classifier = createTextClassifier(helper.context, helper.sessionContext)
        return helper.classifier
    }

}
