/*
 * Runs ordered startup checks, and each check that acts ends the job. It first records whether the
 * current profile holds any of four listed equipment ids. For non-super users it then tries, in
 * order, the end-of-event reminder, the unlock-equipment prompt and the end-of-trial screen.
 * Otherwise in-app messages are re-enabled and any pending one is shown.
 */
package unnamed

import android.content.Context
import com.batch.android.Batch
import java.util.Date
import kotlin.time.Duration.Companion.seconds

private suspend fun endOfEventReminderJob(
    viewModel: TrainingContentViewModel2,
    navigator: Navigator,
    hasMatchingEquipment: MutableObservableState<Boolean>,
    applicationState: ObservableState<ApplicationState>,
    showUnlockEquipment: MutableObservableState<Boolean>,
    context: Context
) {
    // An id of -1 skips both the DAO query and the connect call, and counts as no match.
    val profileId = viewModel.equipmentManager.currentProfileId
    // Without a matching equipment model in the current profile, the equipment gets connected
    val hasMatch =
        if (profileId == -1L) {
            false
        } else {
            val equipmentIds = viewModel.equipmentManager.profileEntryDao.equipmentIds()
            equipmentIds.any { it == 136 || it == 138 || it == 137 || it == 139 }
        }
    if (!hasMatch && profileId != -1L)
        viewModel.equipmentManager.connectEquipment()
    hasMatchingEquipment.value = hasMatch

    val state: ApplicationState = applicationState.value
    val now = Date()
    if (!state.userContext.isSuperUser && state.userContext.apiLoadedUser != null) {
        // For example, with 5 days since the end and a reminder 800 minutes ago, both tests pass.
        // A missing settings object or date counts as never reminded.
        val sinceEnd: Int = EventCalendar.daysSince(state, now)
        // Remind again only when the last reminder is at least 720 minutes old
        if (sinceEnd in intArrayOf(1, 2, 5, 7)
            && (state.applicationSettings?.lastReminderDate()?.let {
                (now.time - it.time) / 1000L / 60L
            } ?: Long.MAX_VALUE).let { it >= 720L }
        ) {
            // The reminder appears five seconds later, and the return skips every remaining check.
            kotlinx.coroutines.delay(5.seconds)
            navigateToEndOfEventReminder(navigator, applicationState)
            return
        }
    }
    if (applicationState.value.displayUnlockEquipment != null) {
        showUnlockEquipment.value = true
        return
    }
    val nowState: ApplicationState = applicationState.value
    val nowDate = Date()
    val settings = nowState.applicationSettings
    if (!nowState.userContext.isSuperUser && EventCalendar.daysSince(nowState, nowDate) <= 0) {
        if ((settings?.lastTrialReminderDate()?.let { (nowDate.time - it.time) / 1000L / 60L / 60L / 24L }
                ?: Long.MAX_VALUE) >= 60L) {
            if (viewModel.appContext.flavor === AppFlavor.JALRILIA_MOBILE) {
                navigator.navigate(EndTrialScreen)
                return
            }
        }
    }
    // This is the fallback when no check has acted.
    Batch.Messaging.setDoNotDisturbEnabled(false)
    Batch.Messaging.popPendingMessage()?.let {
        Batch.Messaging.show(context, it)
    }
}

/**
 * Builds the route from the current event number, so event 3 gives
 * "end_of_event_reminder_screen/3".
 */
private fun navigateToEndOfEventReminder(
    navigator: Navigator,
    applicationState: ObservableState<ApplicationState>
) {
    navigator.navigate(
        RouteDirection(
            "end_of_event_reminder_screen/" + EventCalendar.currentEventNumber(
                applicationState.value,
            ).toString()
        )
    )
}
