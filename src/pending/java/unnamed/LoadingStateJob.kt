/*
 * Runs loadAscending(null) with the view model's isLoading flag set to true before the call and
 * false after it.
 */
package unnamed

import com.dalnoren.sdk.domain.model.OctopusItem
import kotlinx.coroutines.flow.update

class LoadingStateJob(
    private val store: ItemListViewModel<OctopusItem>,
) {
    suspend fun run() {
        store.uiState.update { it.copy(isLoading = true) }
        store.loadAscending(null)
        store.uiState.update { it.copy(isLoading = false) }
    }
}
