/*
 * Base view model for one item: it holds a UiState for the item, exposes it as a read-only
 * StateFlow plus a one-way event flow, and keeps the state's currentUserProfile in step with
 * profileState for as long as viewModelScope lives. The permission flags in UiState are derived
 * from the item and that profile.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class ItemViewModel<Item : OctopusItem>(
    dependencies: CommunityActionViewModel.Dependencies,
    private val item: Item,
    private val itemAction: suspend (Item) -> OctopusResult<*, *>,
) : CommunityActionViewModel(dependencies) {

    sealed class UiEvent {

        object DismissEvent : UiEvent()
    }

    data class UiState<Item : OctopusItem>(
        private val item: Item,
        private val currentUserProfile: CurrentUserProfile? = null,
        private val showConfirmDelete: Boolean = false,
        private val isDeleting: Boolean = false,
        private val deleteError: TextResource? = null,
    ) {
        /**
         * Computed once per instance from constructor values and not part of equals; each copy
         * recomputes them, so a new profile refreshes both flags.
         */
        val canBeDeleted: Boolean = item.canBeDeleted(currentUserProfile)

        val canBeReported: Boolean = item.canBeReported(currentUserProfile)
    }

    private val uiState = MutableStateFlow(UiState(item))
    val stateFlow: StateFlow<UiState<Item>> = uiState.asStateFlow()
    private val events = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            profileState.collect {
                while (true) {
                    val previousState = uiState.value
                    // Retry until no other writer changed the state between the read and the swap.
                    if(uiState.compareAndSet(previousState,previousState.copy(
                            currentUserProfile = it
                        ))) {
                        break
                    }
                }

            }
        }

    }
}
