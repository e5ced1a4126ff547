/*
 * Acts as a flow collector for equipment lists: it logs them, marks the picker view model busy
 * when any model is named camera, and publishes the models grouped by initial as a success state.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.equipment.EquipmentModel

class EquipmentListCollector2<T>(private val repository: EquipmentPickerViewModel) :
    ValueCollector<T> {


    suspend fun collect(models: List<EquipmentModel>) {

        AppLogger.channel.apply {
            log("StepTwo*************** data collected")
            log(models.toString())
        }

        // The match ignores case and surrounding spaces, so " Camera " counts.
        val hasCamera = models.any {
            it.name.trim().equals("camera", true)
        }

        repository.isBusy.value = hasCamera
        repository.loadingMachine.value =
            AsyncState.SuccessState(repository.groupEquipmentByInitial(models))
    }

    override suspend fun emit(value: T) {
        return collect(value as List<EquipmentModel>)
    }
}
