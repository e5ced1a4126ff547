/*
 * Saves the edited photo path and name into the user's profile and reports completion to the
 * results sink. It reads the current profile from the state flow and either copies it or builds a
 * new one. It then asks the tracker for a flow for that profile and collects it through a catching
 * wrapper. Each emitted profile starts a refresh on the view model scope, each error is reported,
 * and both paths emit OnStart.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.jalrilia.profile.ProfileException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Builds an updated [Profile] from the current state and the edited photoPath and name,
 * submits it through the view model's tracker and emits [ViewAction.OnStart] once the
 * update succeeds or fails. Failures are reported to the view model's repository.
 */
internal class ProfileLoadSuspendLambda(
    private val viewModel: SessionViewModel,
    private val stateFlow: StateFlow<ClickHandlerState>,
    private val trackIdState: MutableState<Int>,
    private val nameState: MutableState<String>,
    private val results: ActionSink<ViewAction>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If a profile exists, its preferences are reused when present, so only photoPath and name
        // change and other settings stay. Otherwise fresh settings hold just these two fields.
        val existingProfile = stateFlow.value.userContext.profile
        val updatedProfile: Profile = if (existingProfile != null) {
            val currentProfile = stateFlow.value.userContext.profile
            val currentPrefs = currentProfile?.preferences
            val prefs = if (currentPrefs != null) {
                currentPrefs.copy(
                    photoPath = trackIdState.value,
                    name = nameState.value
                )
            } else {
                ProfileSettings(
                    photoPath = trackIdState.value,
                    name = nameState.value
                )
            }
            // The copy keeps every other field of the existing profile and replaces only the
            // preferences.
            existingProfile.copy(preferences = prefs)
        } else {
            // When there is no profile yet, a new one is built whose preferences hold only the
            // edited values.
            Profile(
                preferences = ProfileSettings(
                    photoPath = trackIdState.value,
                    name = nameState.value
                )
            )
        }

        // The update runs only when the flow is collected below. ProfileErrorHandler is the
        // wrapper's error callback, and emitted profiles go to ProfileResultEmitter.
        val profileFlow: FlowBuilder<Profile> = viewModel.tracker.flowFor(updatedProfile)
        val catchingFlow = CatchingFlow(profileFlow, ProfileErrorHandler(viewModel, results))
        catchingFlow.collect(ProfileResultEmitter(viewModel, results))
    }

    private class ProfileErrorHandler(
        private val viewModel: SessionViewModel,
        private val results: ActionSink<ViewAction>
    ) : suspend (FlowCollector<Profile>, Throwable) -> Unit {
        /**
         * The throwable is wrapped in a ProfileException before it is reported. OnStart is then
         * emitted, so the screen gets the same action as on success. The collector argument is not
         * used.
         */
        override suspend fun invoke(collector: FlowCollector<Profile>, error: Throwable) {
            val profileError = ProfileException(error)
            viewModel.repository.report(profileError)
            results.emit(ViewAction.OnStart)
        }
    }

    private class ProfileResultEmitter(
        private val viewModel: SessionViewModel,
        private val results: ActionSink<ViewAction>
    ) : FlowCollector<Profile> {
        /**
         * The refresh is launched on the view model scope and not awaited, so OnStart is emitted
         * right away. The refresh runs apart from this collection, once per emitted profile.
         */
        override suspend fun emit(value: Profile) {
            viewModel.viewModelScope.launch(block = ProfileRefreshLambda(viewModel))
            results.emit(ViewAction.OnStart)
        }
    }
}
