/*
 * Coroutine block that calls the view model's loadSessionState with false, ignoring its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DismissLoadingLambda(
    private val owner: SessionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(param1: CoroutineScope) {
        owner.loadSessionState(false)
    }
}
