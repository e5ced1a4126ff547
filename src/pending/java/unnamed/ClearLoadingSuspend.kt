package unnamed

import com.jalrilia.AsyncState.LoadingState

class ClearLoadingSuspend(
    val showPlaceholder: Boolean,
    val viewModel: SportRegionViewModel,
) {
    suspend operator fun invoke(collector: ValueEmitter<*>) {
        // When showPlaceholder is false, region and sport states keep their current values.
        if (showPlaceholder) {
            viewModel.regionState.value = LoadingState
            viewModel.sportState.value = LoadingState
        }
    }
}
