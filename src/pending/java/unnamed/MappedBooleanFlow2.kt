package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the simulation-enabled flag for every upstream value, including repeated ones.
 */
class MappedBooleanFlow2(
    private val upstream: Flow6<TrainingSettingsStore>
) : Flow6<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedBooleanFlow2.MappedBooleanCollector(collector))
    }

    class MappedBooleanCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<TrainingSettingsStore> {

        override suspend fun emit(value: TrainingSettingsStore) {
            downstream.emit(value.simulationSettings.isEnabled())
        }
    }
}
