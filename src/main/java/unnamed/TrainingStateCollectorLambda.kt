package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.jalrilia.common.ui.TrainingState

    /**
    Selects the training state matching the page reported by [stateHolder].
    Pages outside the list are ignored.
     */

    class TrainingStateCollectorLambda(
        private val stateHolder: PagerState,
        private val states: List<TrainingState>,
        private val selectedState: MutableState<TrainingState>
    ) {
        suspend operator fun invoke() {
            // Emits the current page first, then on each change; runs until the caller's scope is
            // cancelled.
            snapshotFlow { stateHolder.currentPage }.collect { page ->
                if (page >= 0 && page < states.size) {
                    // For an out-of-range page, or any page when states is empty, the previous
                    // selection stays.
                    selectedState.value = states[page]
                }
            }
        }
    }
