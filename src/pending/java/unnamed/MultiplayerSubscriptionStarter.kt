/*
 * Hands the view model's listener to the remote client when one is present, then collects the view
 * model's multiplayer event upstream with a MultiplayerEventCollector built from the shared UI
 * state holders.
 */
package unnamed

import android.content.Context

import com.jalrilia.contentdetails.ModalSelected

class MultiplayerSubscriptionStarter(
    private val controller: RemoteClient?,
    private val viewModel: TrainingViewModel3,
    private val isConnected: MutableValue<Boolean>,
    private val errorMessage: MutableValue<String>,
    private val scope: LaunchScope,
    private val modalState: MutableValue<ModalSelected?>,
    private val routeState: SheetState2,
    private val loadingState: MutableValue<Boolean>,
    private val context: Context,
) {
    suspend fun start() {
        // When controller is null, no listener is assigned, but events are still collected below.
        controller?.listener2 = viewModel.listener
        val multiplayerEvents = viewModel.multiplayerEvents
        val emitter = MultiplayerEventCollector(
            isConnected,
            errorMessage,
            scope,
            viewModel,
            modalState,
            routeState,
            loadingState,
            context,
        )
        // collect keeps start suspended until the upstream completes or the calling coroutine is
        // cancelled.
        multiplayerEvents.upstream.collect(emitter)
    }
}
