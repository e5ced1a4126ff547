package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both methods run their work through runInContext with the held scope element.
 */
internal class ScopedExecutor(
    val scope: CoroutineDispatcher,
    val dispatcher: KeyValueStore
) {

    suspend fun processString(value: String) =
        CoroutineBuilders.runInContext(scope, LoadSavedValue(this, value, null))

    suspend fun processItem(value: MessagingUIPersistence) {
        CoroutineBuilders.runInContext(scope, DispatchSuspendLambda(this, value, null))
    }
}
