/*
 * Updates the profile's language through bitGym, then reloads that profile into the UI state and
 * shows a long success message. The steps run in sequence, so the reload starts only after the
 * update call returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SettingsUpdateSuspendLambda(
    private val viewModel: EquipmentDetailsViewModel,
    private val username: String?,
    private val finishListener: JalriliaProfile
) {
    suspend fun invoke(scope: CoroutineScope?) {
        // finishListener.id must be non-null; otherwise !! throws NullPointerException before any
        // update is made.
        viewModel.bitGym.updateLanguage(finishListener.id!!, username)
        val value = viewModel.uiState.state.value
        // Reloads the profile after the language change and replaces only currentJalriliaProfile in
        // the current state.
        viewModel.setStatus(value.copy(currentJalriliaProfile = viewModel.bitGym.loadProfile(finishListener.id!!)))
        viewModel.launchAction(
            StatusMessage(
                type = StatusMessageType.SUCCESS,
                messageRes = 2132020294,
                duration = StatusMessageDuration.Long
            )
        )
    }
}
