/*
 * Emits a single ErrorState wrapping a fixed "No equipment provided." Throwable to the collector.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.FlowCollector

class NoEquipmentErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<AsyncState<*>>) {
        collector.emit(AsyncState.ErrorState(Throwable("No equipment provided.")))
    }
}
