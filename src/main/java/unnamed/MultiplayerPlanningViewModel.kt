/*
 * Holds the multiplayer session planning form: the chosen date, hour, minute and clock format sit
 * in a MutableStateFlow exposed read-only. PlanningEvent results are passed to callers through a
 * shared flow. awaitPlanningReady runs ScheduleMultiplayerEventJob inside viewModelScope and
 * returns a flag that the job writes. contentId must be assigned before it is read.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningState
import com.jalrilia.training.JalriliaSport
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MultiplayerPlanningViewModel(
    val repository:AnalyticsTracker2,
    val sessionsSource:MultiplayerEventApi,
    val scheduler:CurrentProfileProvider,
    context:BaseContext,
    stateHandler:ApplicationStateHandler
):BaseViewModel(context, stateHandler) {
    /**
     * Reading this before any assignment throws IllegalStateException from the notNull delegate.
     */
    var contentId:Int by Delegates.notNull()
    var sport:JalriliaSport? = null
    var currentRequest:Job? = null
    var isPlanningOpen = false
    val planningState = MutableStateFlow(MultiplayerPlanningState())
    val planningStateFlow = planningState.asStateFlow()
    /**
     * No replay and no buffer: emit suspends until every current collector takes the event, and an
     * event emitted while nothing collects is lost.
     */
    val eventChannel = MutableSharedFlow<PlanningEvent>()
    val eventFlow = eventChannel.asSharedFlow()
    /**
     * Schedules (or updates) the planned session inside viewModelScope and waits for it; true once
     * the backend took it.
     */
    suspend fun awaitPlanningReady():Boolean {
        // The job writes its outcome into this shared ref; if the job never sets it, false is
        // returned.
        val opened = Ref.BooleanRef()
        // Because async runs in viewModelScope, the work is cancelled with the view model, while
        // await keeps the caller suspended until it ends; an exception from the job is rethrown
        // here.
        viewModelScope.async {
            ScheduleMultiplayerEventJob(this@MultiplayerPlanningViewModel, opened).run()
        }.await()
        return opened.element
    }

    fun setPlanningState(state:MultiplayerPlanningState) {
        // The value is assigned inside a launched coroutine, so the new state shows up only after
        // that coroutine runs, not when this call returns.
        viewModelScope.launch {
            planningState.value = state
        }
    }

    fun setSessionStart(time:Long) {
        // Only selectedDate changes; the hour, minute and format are kept.
        planningState.update { planningState.value.copy(selectedDate = time) }
    }

    fun setPlanningSlot(hour:Int, minute:Int, is24Hour:Boolean) {
        planningState.update {
            planningState.value.copy(
                    is24Hour = is24Hour,
                    selectedHour = hour,
                    selectedMinute = minute,
            )
        }
    }

    /**
     * One-shot results sent through eventFlow: the sessions fetched for the same video, and the
     * outcome of scheduling.
     */
    sealed class PlanningEvent {
        data class SameVideoSessionsFetched(val data:AsyncState<List<MultiplayerEvent>>):
                PlanningEvent()

        data class SessionScheduled(val data:AsyncState<Any>):PlanningEvent()
    }
}
