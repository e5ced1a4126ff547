package unnamed

import java.util.Calendar

suspend fun TimeSyncCoroutine(
	sessionHolder: MultiplayerPlanningViewModel,
	calendar: Calendar,
	clock: DurationPickerState,
	syncPending: ObservableValue<Boolean>,
) {
	if (syncPending.value) {
		// Uses the current wall-clock time, not the calendar's time.
		val currentSessionTimestamp = System.currentTimeMillis()
		sessionHolder.setSessionStart(time = currentSessionTimestamp)
		sessionHolder.setPlanningSlot(
			hour = calendar.get(Calendar.HOUR_OF_DAY),
			minute = calendar.get(Calendar.MINUTE),
			timeSelectionDurationHours = clock.selectedDuration(),
		)
	}
	// Cleared even when no sync ran, so nothing happens until it is set again.
	syncPending.value = false
}
