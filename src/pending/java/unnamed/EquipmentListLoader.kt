/*
 * Copies every equipment list the list state emits into the indoor map state's visibleMates,
 * suspending in load until that flow ends.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

internal class EquipmentListLoader(private val viewModel: EquipmentListViewModel){
    suspend fun load(){
        viewModel.listState.equipmentFlow.collect { userEquipments ->
            viewModel.indoorMapState.update { state ->
                state.copy(visibleMates = userEquipments)
            }
        }
    }
}
