/*
 * View model that builds its state once at creation from the stored unit preference, the current
 * profile name and the signed-in user's username, and exposes it read-only as a StateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import android.content.SharedPreferences
import com.jalrilia.BaseViewModel
import com.jalrilia.metric.UnitType

class UnitPreferenceViewModel(
	private val preferences: SharedPreferences,
	private val session: ApplicationStateHandler,
	private val unitRepository: SessionProvider2?,
	private val tracker: AuthenticationFlow,
	context: BaseContext
) : BaseViewModel(context, session) {

	private val mutableState = StateMarkers.wrap(SettingsTvState(0))
	val uiState: StateFlow<SettingsTvState> = FlowUtils.asReadOnly(mutableState)

	init {
		val unitString = preferences.getString(
			"unit",
			UnitType.METRIC.value
		) ?: UnitType.METRIC.value
		// Any stored value other than the metric one, including unknown strings, counts as
		// imperial.
		val unitType = if (unitString == UnitType.METRIC.value) UnitType.METRIC else UnitType.IMPERIAL

		val user = session.stateStore.stateFlow.value.userContext.user

		mutableState.value = SettingsTvState(
			EquipmentManager.getInstance().currentProfileName!!,
			unitType,
			user?.username
		)
	}
}
