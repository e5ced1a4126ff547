/*
 * Suspending action that hides the held sheet state when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendRunner2(
    private val repository: SheetState2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.hide()
    }
}
