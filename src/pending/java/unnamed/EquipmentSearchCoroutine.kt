/*
 * Filters the equipment list that has already been loaded by a name query and publishes the
 * matches through loadingModels.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.equipment.EquipmentModel

fun EquipmentPickerViewModel.searchEquipment(query: String) {
    val loadingModels = loadingModels
    val sState = loadingMachine
    // Does nothing until the machine state holds a success. A search made earlier leaves the
    // current list unchanged.
    if (sState.value is AsyncState.SuccessState<*>) {
        loadingModels.value = AsyncState.LoadingState
        // Merges all map values into one list, keeps names that contain the query in any case, and
        // sorts them by name. A null map gives null.
        val data: List<EquipmentModel>? = ((sState.value as AsyncState.SuccessState<*>).data as Map<*, List<EquipmentModel>>?)?.values?.let { values ->
            values.flatten().filter {
                it.name.contains(
                    query,
                    true
                )
            }.sortedWith { a, b -> compareValues(a.name, b.name) }
        }
        loadingModels.value = AsyncState.SuccessState<List<EquipmentModel>?>(data)
    }
}
