/*
 * Runs the multiplayer planning save. It checks that a date and an hour are chosen, awaits the
 * view model's readiness result and reports the outcome as a SessionScheduled event. The shared
 * BooleanRef keeps that result for the caller.
 */
package unnamed

import android.content.Context

import com.jalrilia.AsyncState
import com.jalrilia.training.R
import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningState

import kotlin.jvm.internal.Ref

import unnamed.MultiplayerPlanningViewModel.PlanningEvent

class PlanningSaveCoroutine(
    private val viewModel: MultiplayerPlanningViewModel,
    private val context: Context,
    private val flag: Ref.BooleanRef
) {
    suspend operator fun invoke() {
        val events = viewModel.eventChannel
        val planningStateFlow = viewModel.planningStateFlow

        // Only the missing fields get their error flag, a message is shown, and an idle state is
        // emitted before returning without awaiting readiness.
        if (planningStateFlow.value.selectedDate == null || planningStateFlow.value.selectedHour == null) {
            viewModel.setPlanningState(
                planningStateFlow.value.copy(
                    showDateError = planningStateFlow.value.selectedDate == null,
                    showTimeError = planningStateFlow.value.selectedHour == null
                )
            )
            val errorMessage = context.resources.getString(
                R.string.multiplayer_empty_fields_message
            )
            viewModel.launchAction(errorText(errorMessage))
            events.emit(
                PlanningEvent.SessionScheduled(
                    AsyncState.IdleState
                )
            )
            return
        }

        flag.element = viewModel.awaitPlanningReady()
        AppLogger.debug(FlagMessages.concat("The result is ", flag.element))
        // On success the form is reset to a default state before the success event. On failure an
        // error state with a bare exception is emitted.
        if (flag.element) {
            viewModel.setPlanningState(MultiplayerPlanningState())
            events.emit(
                PlanningEvent.SessionScheduled(
                    AsyncState.SuccessState(flag.element)
                )
            )
        } else {
            events.emit(
                PlanningEvent.SessionScheduled(
                    AsyncState.ErrorState(Exception())
                )
            )
        }
    }
}
