/*
 * Maps each upstream TrainingSettingsStore to the resistance-change animation flag in its
 * simulation settings. collect wraps the downstream collector in MappedBooleanCollector, whose
 * emit does the lookup and forwards the result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Emits the resistance-change animation flag for every upstream value, including repeated ones.
 */
class MappedBooleanFlow2(
    private val upstream: Flow<TrainingSettingsStore>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedBooleanFlow2.MappedBooleanCollector(collector))
    }

    class MappedBooleanCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<TrainingSettingsStore> {

        override suspend fun emit(value: TrainingSettingsStore) {
            // There is no check against the previous value, so upstream stores yielding true, true
            // arrive downstream as true, true.
            downstream.emit(value.simulationSettings.isResistanceChangeAnimationEnabled)
        }
    }
}
