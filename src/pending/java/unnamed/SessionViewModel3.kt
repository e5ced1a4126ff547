/*
 * View model mirroring the corporate part of stored settings: a collector launched in init copies
 * each emission into a StateFlow and records the three toggles' field names in SettingsHolder.
 * toggleFlag flips one toggle only in local state, so a later settings emission replaces it.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SessionViewModel3(
	private val repository: AnalyticsTracker2,
	private val dataSource: SettingsStore<ApplicationSettings>
) : CloseableViewModel() {

	private val mutableState = StateMarkers.wrap(SettingsUpdate(0))
	val uiState: StateFlow<SettingsUpdate> = FlowUtils.asReadOnly(mutableState)

	init {
		ViewModelScopes.forViewModel(this).launch {
			dataSource.data.collect { settings ->
				val corporate = settings.corporateSettings

				SettingsHolder.first = corporate.primaryToggle.fieldName
				SettingsHolder.second = corporate.secondaryToggle.fieldName
				SettingsHolder.third = corporate.tertiaryToggle.fieldName

				mutableState.value = corporate
			}
		}
	}

	fun resolveStage(i: Int): Int {
		val state = mutableState.value
		// Example: i = 3 gives 3 when primary and secondary are both enabled, 2 when only one is,
		// and 1 when neither is; i = 2 gives 2 only when primary is enabled.
		return when (i) {
			2 -> if (state.primaryToggle.isEnabled) 2 else 1
			3 -> if (state.primaryToggle.isEnabled || state.secondaryToggle.isEnabled) {
				if (state.secondaryToggle.isEnabled && state.primaryToggle.isEnabled) 3 else 2
			} else 1
			else -> 1
		}
	}

	fun toggleFlag(i: Int) {
		val state = mutableState.value
		val update = when (i) {
			1 -> state.copy(primaryToggle = state.primaryToggle.copy(isEnabled = !state.primaryToggle.isEnabled))
			2 -> state.copy(secondaryToggle = state.secondaryToggle.copy(isEnabled = !state.secondaryToggle.isEnabled))
			3 -> state.copy(tertiaryToggle = state.tertiaryToggle.copy(isEnabled = !state.tertiaryToggle.isEnabled))
			else -> null
		}
		updateState(update)
	}

	fun updateState(newState: SettingsUpdate?) {
		if (newState == null) return
		// Retries compareAndSet until it wins; newState replaces whatever is current and is not
		// merged with it.
		while (true) {
			val current = mutableState.value
			if (mutableState.compareAndSet(current, newState)) break
		}
	}
}
