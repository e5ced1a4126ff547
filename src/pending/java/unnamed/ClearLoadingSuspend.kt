/*
 * Start hook for the passport flow that resets both view-model states to loading.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState.LoadingState

class ClearLoadingSuspend(
    val showPlaceholder: Boolean,
    val viewModel: SportRegionViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // When false, the earlier region and sport values stay visible while data reloads.
        if (showPlaceholder) {
            viewModel.regionState.value = LoadingState
            viewModel.sportState.value = LoadingState
        }
    }
}
