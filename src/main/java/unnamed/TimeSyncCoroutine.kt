/*
 * When syncPending is set, records the current time as the session start and sets the planning
 * slot from the calendar's hour and minute with the picker's 24-hour flag.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import java.util.Calendar

@OptIn(ExperimentalMaterial3Api::class)
suspend fun TimeSyncCoroutine(
	sessionHolder: MultiplayerPlanningViewModel,
	calendar: Calendar,
	clock: TimePickerState,
	syncPending: MutableState<Boolean>,
) {
	if (syncPending.value) {
		val currentSessionTimestamp = System.currentTimeMillis()
		sessionHolder.setSessionStart(time = currentSessionTimestamp)
		sessionHolder.setPlanningSlot(
			hour = calendar.get(Calendar.HOUR_OF_DAY),
			minute = calendar.get(Calendar.MINUTE),
			is24Hour = clock.is24hour,
		)
	}
	// Cleared whether or not it was set, so one request syncs once.
	syncPending.value = false
}
