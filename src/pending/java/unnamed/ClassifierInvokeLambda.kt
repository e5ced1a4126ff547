package unnamed

import android.view.textclassifier.TextClassifier

class ClassifierInvokeLambda(
    val classifier: TextClassifier?,
    val block: suspend (TextClassifier) -> Any?,
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        // A null classifier skips the block, and the result is null.
        val current = classifier ?: return null

        return block.invoke(current)
    }
}
