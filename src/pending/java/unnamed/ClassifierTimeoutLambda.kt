package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

class ClassifierTimeoutLambda(
    val helper: TextClassifierHelper,
    val block: suspend (TextClassifier) -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val classifierLock = helper.lock

        classifierLock.load()

        val classifier: TextClassifier?
        try {
            val current = helper.classifier
            // A missing or destroyed classifier is recreated while the lock is held, with a 300 ms limit
            classifier = if (current == null || current.isDestroyed) {
                // The new classifier is taken from the timed call's result.
                asClassifier(runWithTimeout(300L, ClassifierLoadLambda(helper)))
            } else current
        } finally {
            // Releases the lock even when creation throws or times out, so later calls are not
            // blocked behind it.
            classifierLock.submit(null)
        }

        // The block itself runs outside the lock, limited to 200 ms
        return runWithTimeout(200L, ClassifierInvokeLambda(classifier, block))
    }
}
