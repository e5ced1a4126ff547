/*
 * Sets the event of the view model's UI state to an ErrorState holding the error. It retries
 * compareAndSet until the swap succeeds, so concurrent changes to other fields are kept.
 */
package unnamed

import com.jalrilia.AsyncState

class ErrorHandler4(
    private val viewModel: EventViewModel,
) {

    suspend operator fun invoke(
        collector: ValueEmitter,
        error: Throwable,
    ) {
        val state = viewModel.uiState
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value.copy(event = AsyncState.ErrorState(error)))) {
                break
            }
        }
    }
}
