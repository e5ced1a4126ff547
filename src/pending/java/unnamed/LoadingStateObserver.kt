/*
 * Turns off the owner's loading flag only when isScopeActive returns true for the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadingStateObserver(
    private val owner: LoadingStateHolder
) {
    suspend operator fun invoke(scope: CoroutineScope?) {
        if (isScopeActive(scope)) {
            owner.setLoading(false)
        }
    }
}
