/*
 * Turns fetch results and scheduling results into changes on shared Compose state holders.
 * Scheduling results can also trigger user-facing messages through the view model. A fetch result
 * can raise the error flag or replace the event list. A scheduling result clears the action
 * spinner; on error, or on a non-empty success, it launches a text message. A non-empty scheduling
 * success also completes onDone with true, which lets whoever holds that deferred resume.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalrilia.AsyncState
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.training.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

/** Collects [MultiplayerPlanningViewModel.PlanningEvent]s and updates local UI state. */
class MultiplayerEventsEmitter(
    private val eventsLoading: MutableState<Boolean>,
    private val eventsError: MutableState<Boolean>,
    private val events: MutableState<List<MultiplayerEvent>>,
    private val eventsRefreshing: MutableState<Boolean>,
    private val eventsPending: MutableState<Boolean>,
    private val actionLoading: MutableState<Boolean>,
    private val planningViewModel: MultiplayerPlanningViewModel,
    private val appContext: Context,
    private val onDone: CompletableDeferred<Boolean>,
) : FlowCollector<MultiplayerPlanningViewModel.PlanningEvent> {
    override suspend fun emit(
        value: MultiplayerPlanningViewModel.PlanningEvent,
    ) {
        when (value) {
            is MultiplayerPlanningViewModel.PlanningEvent.SameVideoSessionsFetched -> {
                // This is cleared before the result is inspected, so even a state that is neither
                // error nor success turns the loading indicator off.
                eventsLoading.value = false
                val data = value.data
                if (data is AsyncState.ErrorState) {
                    eventsError.value = true
                }
                // On success, the refresh and pending flags are cleared only here; an error result
                // leaves them as they were.
                if (data is AsyncState.SuccessState) data.data.let { list ->
                    events.value = list
                    eventsRefreshing.value = false
                    eventsPending.value = false
                }
            }

            is MultiplayerPlanningViewModel.PlanningEvent.SessionScheduled -> {
                actionLoading.value = false

                when (val actionState = value.data) {
                    is AsyncState.ErrorState -> {
                        planningViewModel.launchAction(
                            errorText(appContext.getString(R.string.training_loading_error))
                        )
                    }

                    is AsyncState.SuccessState -> {
                        val scheduledEvent = actionState.data
                        // An empty or null scheduled result produces no message and leaves onDone
                        // incomplete.
                        if (!AsyncState.isNullOrEmpty(scheduledEvent)) {
                            planningViewModel.launchAction(
                                successText(appContext.getString(R.string.multiplayer_session_scheduled))
                            )
                            // complete only takes effect the first time. Later successes return
                            // false and leave the value true.
                            onDone.complete(true)
                        }
                    }

                    else -> {}
                }
            }
        }
    }


}
