/*
 * Stores a load failure as an ErrorState carrying the cause in loadingMachine.
 */
package unnamed

import com.jalrilia.AsyncState.ErrorState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EquipmentPickerViewModel.handleLoadError(collector: FlowCollector<*>, cause: Throwable) {
    loadingMachine.value = ErrorState(cause)
}
