/*
 * Acts as a suspend block that, when invoked, collects the planning view model's event flow. It
 * bundles the UI state holders, the context and the completion signal into a
 * MultiplayerEventsEmitter, and uses that emitter as the flow's collector, so each planning event
 * updates those states in the order it arrives.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class MultiplayerEventsCollectionJob(
    private val planningViewModel: MultiplayerPlanningViewModel,
    private val eventsLoading: MutableState<Boolean>,
    private val eventsError: MutableState<Boolean>,
    private val events: MutableState<List<MultiplayerEvent>>,
    private val eventsRefreshing: MutableState<Boolean>,
    private val eventsPending: MutableState<Boolean>,
    private val actionLoading: MutableState<Boolean>,
    private val appContext: Context,
    private val onDone: CompletableDeferred<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flowCollector = MultiplayerEventsEmitter(
            eventsLoading,
            eventsError,
            events,
            eventsRefreshing,
            eventsPending,
            actionLoading,
            planningViewModel,
            appContext,
            onDone,
        )
        // Suspends here until the flow completes or the calling coroutine is cancelled.
        planningViewModel.eventFlow.collect(flowCollector)
    }
}
