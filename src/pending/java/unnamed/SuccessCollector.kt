package unnamed

import com.jalrilia.AsyncState

class SuccessCollector(
    val loading: upe<Boolean>,
    val viewModel: CreateAccountViewModel
) : w89<Unit> {
    /**
     * Runs once per emitted value; loading is set before status becomes success.
     */
    override suspend fun emit(value: Unit) {
        loading.value = true
        viewModel.statusState.value = AsyncState.SuccessState(value)
    }
}
