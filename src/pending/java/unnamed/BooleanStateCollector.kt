package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards each emitted value into the view model's connecting state
internal class BooleanStateCollector(
    private val vm: TrainingViewModel2
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Runs for every emission, with null always passed first.
        vm.connectingState.j(null, value)
    }
}
