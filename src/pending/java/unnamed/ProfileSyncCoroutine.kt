/*
 * Writes the chosen scenery flags into the user profile and sends the update through the tracker.
 * Collecting the resulting flow emits ViewAction.OnStart on success. On a failure, the error is
 * recorded and OnStart is emitted as well, so the view receives OnStart either way.
 */
package unnamed

import com.jalrilia.profile.ProfileException
import kotlin.Pair

class ProfileSyncCoroutine(
    @JvmField val viewModel: SessionViewModel2,
    @JvmField val stateHolder: ClickHandler5<ApplicationState>,
    @JvmField val selectedItems: upe<List<Pair<String, Boolean>>>,
    @JvmField val eventChannel: FlowEmitter<ViewAction>
) {
    suspend fun run() {
        // Store the selected scenery flags in the profile preferences
        val updated = stateHolder.value.userContext.profile?.let { existing ->
            val settings = existing.preferences?.let { old ->
                old.copy(sceneryFlags = SceneryFlagsReader.buildSceneryFlags(selectedItems.value))
            } ?: ProfileSettings(
                sceneryFlags = SceneryFlagsReader.buildSceneryFlags(selectedItems.value)
            )
            existing.copy(preferences = settings)
        } ?: Profile2(
            preferences = ProfileSettings(
                sceneryFlags = SceneryFlagsReader.buildSceneryFlags(selectedItems.value)
            )
        )
        val profileFlow = viewModel.tracker.updateProfile(updated)
        val errorHandler = ProfileErrorHandler(viewModel, eventChannel)
        // Exceptions from the update flow go to errorHandler instead of reaching the caller of
        // run.
        val guardedFlow = CatchingFlow(profileFlow, errorHandler::invoke)
        val collector = ProfileStateCollector(eventChannel)
        // Suspends until the update flow completes.
        guardedFlow.collect(collector)
    }

    // Reports a failed profile update and emits ViewAction.OnStart
    class ProfileErrorHandler(
        @JvmField val viewModel: SessionViewModel2,
        @JvmField val eventChannel: FlowEmitter<ViewAction>
    ) {
        suspend fun invoke(collector: FlowCollector3<*>, throwable: Throwable) {
            // Wraps the cause in ProfileException before it is recorded in the repository.
            val exception = ProfileException(throwable)
            viewModel.repository.record(exception)
            val event = ViewAction.OnStart
            eventChannel.emit(event)
        }
    }

    // Emits ViewAction.OnStart for every updated profile
    class ProfileStateCollector(
        @JvmField val eventChannel: FlowEmitter<ViewAction>
    ) : FlowCollector3<Profile2> {
        override suspend fun emit(value: Profile2) {
            val event = ViewAction.OnStart
            eventChannel.emit(event)
        }
    }
}
