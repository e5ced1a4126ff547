/*
 * Sends one scheduling request for a multiplayer session, built from the current planning state.
 * run() merges the selected date, hour and minute into a start time in epoch seconds, then picks
 * an invitation target type and an optional machine type. It creates a new event when no session
 * id is known, and otherwise updates the existing session. Each request is a flow: a failure goes
 * to the matching error handler, and a success sets the shared flag.
 */
package unnamed

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.training.JalriliaSport
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.catch

internal class ScheduleMultiplayerEventJob(
    private val viewModel: MultiplayerPlanningViewModel,
    private val scheduledFlag: Ref.BooleanRef,
) {
    suspend fun run() {
        // The session id is read from planningState, while every schedule input is read from
        // planningStateFlow.
        val planningState = viewModel.planningState
        val currentState = viewModel.planningStateFlow.value
        val current = viewModel.scheduler.currentProfile
        val equipmentType = current?.equipmentType

        val calendar2 = Calendar.getInstance()
        // selectedDate, selectedHour and selectedMinute must all be set before run() is called; a
        // null in any of them throws a NullPointerException.
        val date = Date(currentState.selectedDate!!)
        calendar2.setTime(date)

        // Only year, month and day come from the selected date; every finer field is overwritten
        // below, all in the device's default time zone.
        val calendarInstance = Calendar.getInstance()
        calendarInstance.set(Calendar.YEAR, calendar2.get(Calendar.YEAR))
        calendarInstance.set(Calendar.MONTH, calendar2.get(Calendar.MONTH))
        calendarInstance.set(Calendar.DAY_OF_MONTH, calendar2.get(Calendar.DAY_OF_MONTH))
        // selectedHour holds the hour of day in either clock mode, so the AM/PM half follows
        // the picked time.
        calendarInstance.set(Calendar.HOUR_OF_DAY, currentState.selectedHour!!)
        calendarInstance.set(Calendar.MINUTE, currentState.selectedMinute!!)
        calendarInstance.set(Calendar.SECOND, 0)
        calendarInstance.set(Calendar.MILLISECOND, 0)
        val timeInMillis = calendarInstance.timeInMillis
        val dur = timeInMillis.toDuration(DurationUnit.MILLISECONDS)
        // Seconds and milliseconds were zeroed, so this divides exactly by 1000, e.g.
        // 1,700,000,040,000 ms gives 1,700,000,040 s.
        val startTimeInSeconds = dur.inWholeSeconds

        // The first true flag wins: whole community outranks free community, which outranks
        // followers. A non-empty id list counts only when no flag is set; otherwise the event is
        // SELF.
        val eventType = when {
            currentState.inviteAllMyCommunity -> MultiplayerEvent.TargetType.COMMUNITY
            currentState.inviteAllMyFreeCommunity -> MultiplayerEvent.TargetType.COMMUNITY_FREE
            currentState.inviteAllMyFollowers -> MultiplayerEvent.TargetType.FOLLOWERS
            currentState.invitedUserIds.isNotEmpty() -> MultiplayerEvent.TargetType.SPECIFIC_FOLLOWERS
            else -> MultiplayerEvent.TargetType.SELF
        }

        val sport = viewModel.sport

        // Set only for running with a known equipment type that maps to TREADMILL or ELLIPTICAL,
        // giving "treadmill" or "elliptical"; every other case sends null.
        val treadmillType = if (sport == JalriliaSport.RUNNING && equipmentType != null) {
            val machineType = BannerStatus.fromValue(equipmentType)
            if (machineType == BannerStatus.TREADMILL || machineType == BannerStatus.ELLIPTICAL) {
                machineType.name.lowercase(java.util.Locale.ROOT)
            } else null
        } else null

        val sessionId = planningState.value.sessionId
        // Ids are sent only for SPECIFIC_FOLLOWERS, so with a broader target any ids in the list
        // are dropped.
        val invitedIds = if (eventType == MultiplayerEvent.TargetType.SPECIFIC_FOLLOWERS) currentState.invitedUserIds else null

        // A create request carries content, sport, target type and machine type, while an update
        // sends only the session id, start time and invited ids.
        if (sessionId == null) {
            val contentId = viewModel.contentId
            AppLogger.tag("ScheduleMultiplayerEvent")
            AppLogger.debug("ScheduleMultiplayerEvent called with data")

            val scheduleFlow = FlowBuilder(
                ScheduleMultiplayerEventCoroutine(
                    viewModel.sessionsSource,
                    contentId,
                    startTimeInSeconds,
                    sport,
                    eventType,
                    invitedIds,
                    treadmillType,
                )
            )

            // catch handles upstream errors and lets collect finish normally, so a failure leaves
            // scheduledFlag unchanged instead of throwing out of run().
            scheduleFlow.catch { t ->
                ScheduleCreateErrorHandler(viewModel).handle(t)
            }.collect(ScheduleCreateCollector(scheduledFlag))
        } else {
            val updateFlow = FlowBuilder(
                ScheduleUpdateCoroutine(
                    viewModel.sessionsSource,
                    sessionId,
                    startTimeInSeconds,
                    invitedIds,
                )
            )

            updateFlow.catch { t ->
                ScheduleUpdateErrorHandler(viewModel).handle(t)
            }.collect(ScheduleUpdateCollector(scheduledFlag))
        }
    }
}
