/*
 * Forwards each Selected action from the filter view model's action flow to onFilterSelected,
 * paired with the fixed equipment; update suspends for as long as that flow emits.
 */
package unnamed

import com.jalrilia.filter.FilterEquipment
import com.jalrilia.filter.FilterEquipmentUiStateFilterOption
import com.jalrilia.filter.FilterOptionState
import kotlinx.coroutines.flow.collect

internal class EquipmentFilterUpdater(
    private val viewModel: FilterEquipmentViewModel,
    private val onFilterSelected: (FilterEquipment, FilterOptionState<FilterEquipmentUiState>) -> Unit,
    private val equipment: FilterEquipment,
    private val option: FilterEquipmentUiStateFilterOption<*>,
    private val state: FilterEquipmentUiState
) {
    suspend fun update() {
        viewModel.actions.collect { action ->
            when (action) {
                is FilterEquipmentViewModel.Action.Selected -> {
                    // Each pick copies the state captured at construction, so successive results
                    // differ only in myMachineType.
                    onFilterSelected(
                        equipment,
                        FilterOptionState(
                            option.optionId,
                            state.copy(myMachineType = action.value)
                        )
                    )
                }
            }
        }
    }
}
