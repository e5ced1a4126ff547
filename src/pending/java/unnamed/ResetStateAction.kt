package unnamed

import com.jalrilia.AsyncState

class ResetStateAction(
    val viewModel: CreateAccountViewModel
) : suspend (w89<Unit>) -> Unit {
    override suspend fun invoke(collector: w89<Unit>) {
        // Status stays loading until a success or error replaces it.
        viewModel.statusState.value = AsyncState.LoadingState
    }
}
