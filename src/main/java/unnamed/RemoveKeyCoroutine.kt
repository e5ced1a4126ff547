/*
 * Coroutine body that removes the repository entry whose key is the integer rendered as a decimal
 * string.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RemoveKeyCoroutine(
    val store: LimitedDispatchRunner,
    val key: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this@RemoveKeyCoroutine.store.repository.remove(key.toString())
    }
}
