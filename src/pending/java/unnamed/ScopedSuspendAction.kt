/*
 * Invoking it suspends on the held state's load and returns when that finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendAction(
    private val repository: UiState
) {
    suspend operator fun invoke(noise: CoroutineScope) {
        repository.load()
    }
}
