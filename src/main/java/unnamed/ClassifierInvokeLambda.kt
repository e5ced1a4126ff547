/*
 * Runs the given suspend block against a text classifier inside a coroutine, and returns null
 * without calling the block when no classifier was supplied.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

class ClassifierInvokeLambda(
    val classifier: TextClassifier?,
    val block: suspend (TextClassifier) -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val current = classifier ?: return null

        return block.invoke(current)
    }
}
