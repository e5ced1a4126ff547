package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FlowCollectorLambda(
    private val owner: TrainingDevicesViewModel,
) : suspend (DeviceInfo2) -> Unit {

    // Handles each emitted event in its own coroutine
    override suspend fun invoke(event: DeviceInfo2) {
        // Launching keeps the collector from waiting on slow handlers, so events may be handled
        // concurrently and in any order.
        owner.viewModelScope.launch { ConnectionStateLambda(event, owner).run() }
    }
}
