package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FlowCollectorLambda(
    private val owner: TrainingDevicesViewModel,
) : suspend (DeviceEvent) -> Unit {

    // Handles each emitted event in its own coroutine
    override suspend fun invoke(event: DeviceEvent) {
        // Launching keeps the collector from waiting on slow handlers, so events may be handled
        // concurrently and in any order.
        owner.viewModelScope.launch(block = DeviceEventLambda(event, owner))
    }
}
