/*
 * Holds a single UiState for one profile screen, built from several flows that each write only
 * their own field through update. On creation it fetches the profile and, in parallel, collects
 * the repository's profile flow, the current user's profile state, the community config and the
 * app's event stream. A fetch only refreshes the repository, and the fetched profile reaches the
 * state through the collected profile flow. Item created, item deleted and reaction events each
 * start another fetch.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProfileViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    private val profileRepository: ProfileRepository,
    private val profileId: String
) : CommunityActionViewModel(dependencies) {

    /**
     * Written only inside this class; screens observe the read-only uiStateFlow instead.
     */
    private val stateFlow = MutableStateFlow(UiState())
    val uiStateFlow = stateFlow.asStateFlow()

    init {
        // The summary opens on the profile as the server has it now.
        viewModelScope.launch { reloadProfile(this@ProfileViewModel) }

        // Each emission, null included, replaces only the profile field, so this runs
        // independently of the fetch launched above.
        viewModelScope.launch {
            profileRepository
                .getProfileFlow(profileId)
                .collect(ProfileUpdateCollector(this@ProfileViewModel))
        }

        viewModelScope.launch {
            profileState.collectLatest { profile ->
                stateFlow.update { it.copy(currentUserProfile = profile) }
            }
        }

        viewModelScope.launch {
            communityConfigRepository.communityConfigFlow.collectLatest { config ->
                stateFlow.update { it.copy(communityConfig = config) }
            }
        }

        viewModelScope.launch {
            // Runs for the life of viewModelScope, and EventCollector decides which events cause a
            // refetch.
            octopusEvents.eventsFlow.collect(EventCollector(this@ProfileViewModel))
        }
    }

    data class UiState(
        val profile: OtherUserProfile? = null,
        val communityConfig: CommunityConfig? = null,
        val currentUserProfile: CurrentUserProfile? = null,
        val isLoading: Boolean = false,
        val showMenuSheet: Boolean = false
    ) {
        /**
         * Recomputed on each copy from the other fields; false while profile is null, for example
         * before the first emission arrives.
         */
        val hasMenuActions: Boolean =
            (profile?.canBeReported(currentUserProfile) == true) || (profile?.canBeBlocked(
                currentUserProfile
            ) == true)
    }

    private class ProfileUpdateCollector(
        private val viewModel: ProfileViewModel
    ) : FlowCollector<OtherUserProfile?> {
        override suspend fun emit(value: OtherUserProfile?) {
            viewModel.stateFlow.update { it.copy(profile = value) }
        }
    }

    private class EventCollector(
        private val viewModel: ProfileViewModel
    ) : FlowCollector<OctopusEvents.Event> {
        override suspend fun emit(value: OctopusEvents.Event) {
            when (value) {
                is OctopusEvents.Event.ItemCreated<*>, is OctopusEvents.Event.ItemDeleted<*> -> {
                    // Fetching in a new coroutine lets emit return at once, so a slow fetch does
                    // not hold up later events.
                    viewModel.viewModelScope.launch {
                        reloadProfile(viewModel)
                    }
                }

                is OctopusEvents.Event.ItemReaction<*> -> {
                    // Handled the same way as created and deleted items.
                    viewModel.viewModelScope.launch {
                        reloadProfile(viewModel)
                    }
                }

                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Fetches the profile from the server into the local store, whose flow brings it to the
         * state; loading shows meanwhile, and a failure is shown as a message.
         */
        private suspend fun reloadProfile(viewModel: ProfileViewModel) {
            // isLoading is set back to false after the fetch whether or not it failed.
            viewModel.stateFlow.update { it.copy(isLoading = true) }
            val result = viewModel.profileRepository.fetchProfile(viewModel.profileId)
            if (result is OctopusResult.Failure) viewModel.handleFailure(result)
            viewModel.stateFlow.update { it.copy(isLoading = false) }
        }
    }
}
