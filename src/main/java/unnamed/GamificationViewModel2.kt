/*
 * Combines the signed-in profile and the community config into one StateFlow, refreshes the
 * profile after item creations, deletions or reactions, and sends a one-time sheet event. All four
 * jobs start in init on viewModelScope. Each job writes its own field through update with copy, so
 * neither collector overwrites the other's field.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GamificationViewModel2(
    holder: CommunityActionViewModel.Dependencies,
    preferenceRepository: PreferenceRepository,
    private val profileRepository: ProfileRepository,
) : CommunityActionViewModel(holder) {

    data class UiState(
        val profile: CurrentUserProfile? = null,
        val communityConfig: CommunityConfig? = null,
        val isLoading: Boolean = true
    )

    sealed interface UiEvent {
        data object ShowGamificationSheet : UiEvent
    }

    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * This flow has no replay or buffer, so an event emitted while nobody collects is dropped;
     * that is why the sheet job waits on subscriptionCount.
     */
    private val sheetEvents = MutableSharedFlow<UiEvent>()
    val sheetEventsFlow: SharedFlow<UiEvent> = sheetEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            profileState.collectLatest { profile ->
                mutableState.update { it.copy(profile = profile) }
            }
        }

        viewModelScope.launch {
            communityConfigRepository.communityConfigFlow
                .collectLatest { config ->
                    mutableState.update { current -> current.copy(communityConfig = config) }
                }
        }

        viewModelScope.launch {
            // This uses collect rather than collectLatest and launches each refresh on its own, so
            // a slow fetch never holds up event handling; three matching events in a row start
            // three fetches.
            octopusEvents.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvents.Event.ItemCreated<*>,
                    is OctopusEvents.Event.ItemDeleted<*>,
                    is OctopusEvents.Event.ItemReaction<*> -> {
                        viewModelScope.launch { refreshProfile() }
                    }

                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            // With the flag already set this returns at once, so no collector is awaited and
            // nothing is emitted.
            if (preferenceRepository.hasDisplayedGamificationSheet) return@launch
            // Wait for a collector so the one-shot event is not lost.
            sheetEvents.subscriptionCount.first { it > 0 }

            sheetEvents.emit(UiEvent.ShowGamificationSheet)
        }
    }

    /**
     * Opens the edit of [field] (of the whole profile when null): the SDK's edit screen, or the
     * app's for the fields it manages.
     */
    fun navigateToProfileEdit(field: ProfileField?) = ProfileFieldHandler(this)(field)

    /**
     * Fetches only once a user id exists, taken from the current state or else after suspending
     * until profileState yields a non-null profile; a null id there returns without fetching.
     */
    private suspend fun refreshProfile() {
        mutableState.value.profile?.userId
            ?: profileState.first { it != null }?.userId
            ?: return
        // Failures are swallowed, so the previously stored profile stays in state; a fetched one
        // comes to it through profileState.
        profileRepository.fetchProfile()
    }
}
