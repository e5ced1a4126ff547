/*
 * Suspending action that passes the held request parameters to the repository's process call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendInvoker2(
    private val repository: GestureCallback,
    private val request: RequestParams2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.process(request)
    }
}
