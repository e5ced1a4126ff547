/*
 * Runs work on the given CoroutineDispatcher held in scope, suspending the caller until it ends.
 * Each call passes this executor itself to the work it starts.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ScopedExecutor(
    val scope: CoroutineDispatcher,
    val dispatcher: KeyValueStore
) {

    /**
     * Returns whatever LoadSavedValue.invoke produces, computed on scope.
     */
    suspend fun processString(value: String) =
        withContext(scope) { LoadSavedValue(this@ScopedExecutor, value).invoke() }

    suspend fun processItem(value: MessagingUIPersistence) {
        withContext(scope) { dispatchSuspendLambda(this@ScopedExecutor, value) }
    }
}
