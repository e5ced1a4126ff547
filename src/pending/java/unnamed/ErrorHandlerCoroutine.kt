/*
 * Suspendable action that writes into the owner's UI state a copy built with AsyncState.Error
 * wrapping the throwable.
 */
package unnamed

import com.jalrilia.AsyncState

public class ErrorHandlerCoroutine(
    private val owner: PlaylistViewModel,
    private val error: Throwable
) {
    public suspend operator fun invoke() {
        val uiState = owner.uiState
        uiState.value = uiState.value.copy(AsyncState.Error(error))
    }
}
