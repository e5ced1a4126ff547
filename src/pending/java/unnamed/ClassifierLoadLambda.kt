package unnamed

import android.view.textclassifier.TextClassifier

class ClassifierLoadLambda(
    val helper: TextClassifierHelper,
) : suspend (TaskScope) -> TextClassifier? {

    override suspend fun invoke(scope: TaskScope): TextClassifier? {
        // Stored on the helper so later calls reuse it instead of recreating.
        helper.classifier = createTextClassifier(helper.context, helper.sessionContext)
        return helper.classifier
    }

}
