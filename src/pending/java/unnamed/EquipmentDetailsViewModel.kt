/*
 * Extends the equipment connection view model with lifecycle hooks. onFinish, onPause and onResume
 * each launch a coroutine that clears one reading (heart rate, power or additional heart rate) and
 * its got-once flag. They do this by copying the current uiState into setState. onStop logs, then
 * emits two one-shot events for the screen to collect.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class EquipmentDetailsViewModel(
    analyticsTracker: AnalyticsTracker2,
    applicationStateHandler: ApplicationStateHandler,
    baseContext: BaseContext,
    private val deviceRepository: DeviceRepository2,
    equipmentManager: EquipmentManager,
    preferences: SharedPreferences,
)  : EquipmentConnectionViewModel(analyticsTracker, applicationStateHandler, baseContext, deviceRepository, equipmentManager, preferences)  {
    /**
     * A default MutableSharedFlow has no replay or buffer. Events emitted while nothing is
     * collecting are dropped, and emit suspends until the current collectors take each event.
     */
    private val eventFlow = MutableSharedFlow<EquipmentDetailsEvent>()
    val events: SharedFlow<EquipmentDetailsEvent> = eventFlow

    override fun onFinish() {
        viewModelScope.launch {
            // The copy starts from uiState.value as it is when the coroutine runs, so fields that
            // other hooks cleared earlier are kept.
            setState(
                status.uiState.value.copy(
                    heartRate = null,
                    heartRateGotOnce = false,
                )
            )
        }
    }

    override fun onStop() {
        AppLogger.tag("EquipmentDetailsViewModel")
        AppLogger.log("OnSetViewBitGym")
        viewModelScope.launch {
            // Both events are sent from one coroutine, so collectors always receive
            // ViewBitGymEvent before the listener registration.
            eventFlow.emit(EquipmentDetailsEvent.ViewBitGymEvent)
            eventFlow.emit(EquipmentDetailsEvent.RegisterBitgymDataListener(bitgymSession.listener as SessionItem?))

        }
    }

    override fun onPause() {
        viewModelScope.launch {
            setState(
                status.uiState.value.copy(
                    power = null,
                    powerGotOnce = false
                )
            )
        }
    }

    override fun onResume() {
        viewModelScope.launch {
            setState(
                status.uiState.value.copy(
                    additionalHeartRate = null,
                    additionalHeartRateGotOnce = false
                )
            )
        }
    }

    sealed class EquipmentDetailsEvent {
        data class RegisterBitgymDataListener(val listener: SessionItem?) : EquipmentDetailsEvent()
        object ViewBitGymEvent: EquipmentDetailsEvent()
    }

}
