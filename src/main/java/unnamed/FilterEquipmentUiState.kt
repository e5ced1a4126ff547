package unnamed

import com.jalrilia.equipment.EquipmentModel

/**
 * State containing filter equipment data
 */
data class FilterEquipmentUiState(
    val useSameEquipmentAsMe: Boolean = false,
    val myMachineType: String? = null,
    val selectedEquipmentModel: EquipmentModel? = null
)
