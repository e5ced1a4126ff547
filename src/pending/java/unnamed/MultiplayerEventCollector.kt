/*
 * Handles multiplayer UI events. A session-not-available event sets the connected flag and stores
 * the event's message. For a retrieved event, a success with non-empty data launches a modal
 * selection coroutine, while an error posts a room-not-found snackbar. Any other event type goes
 * to Unreachable.unreachable.
 */
package unnamed

import android.content.Context

import com.jalrilia.AsyncState
import com.jalrilia.contentdetails.ModalSelected

class MultiplayerEventCollector<T>(
    private val isConnected: MutableValue<Boolean>,
    private val errorMessage: MutableValue<String>,
    private val scope: LaunchScope,
    private val viewModel: TrainingViewModel3,
    private val modalState: MutableValue<ModalSelected?>,
    private val routeState: SheetState2,
    private val loadingState: MutableValue<Boolean>,
    private val context: Context,
) : ValueEmitter<T> {
    override suspend fun emit(value: T) {
        if (value !is MultiplayerSessionViewModel.MultiplayerUiEvent.OnMultiplayerSessionNotAvailableDialog) {
            if (value !is MultiplayerSessionViewModel.MultiplayerUiEvent.OnMultiplayerEventRetrieved) {
                Unreachable.unreachable()
                return
            }
            val asyncState = value.data
            // Both checks must hold, so a success whose data is null or empty launches nothing and
            // shows no error either.
            if (asyncState is AsyncState.SuccessState && !AsyncState.isNullOrEmpty(asyncState.data)) {
                CoroutineLauncher3.launch(
                    scope,
                    ModalSelectionCoroutine(
                        viewModel,
                        modalState,
                        routeState,
                        loadingState,
                        null,
                    )
                )
            }
            // A retrieved event in any state other than success or error does nothing.
            if (asyncState is AsyncState.ErrorState) {
                val string = context.getString(R.string.common_multiplayer_room_not_found)
                viewModel.launchAction(SnackbarMessages.errorText(string))
            }
            return
        }
        isConnected.value = true
        errorMessage.value = (value as MultiplayerSessionViewModel.MultiplayerUiEvent.OnMultiplayerSessionNotAvailableDialog).message
    }
}
