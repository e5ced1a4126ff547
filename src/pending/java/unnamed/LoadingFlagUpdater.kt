/*
 * Copies each collected Boolean into the owner's uiState as isLoading, through an atomic update.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadingFlagUpdater(
    private val owner: TrainingViewModel2
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        owner.uiState.update {
            it.copy(isLoading = value)
        }
    }
}
