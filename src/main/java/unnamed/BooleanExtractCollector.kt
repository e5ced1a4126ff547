/*
 * Casts each incoming value to TrainingSettingsStore and passes only its resistance-change sound
 * flag to the Boolean collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanExtractCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as TrainingSettingsStore).simulationSettings.isResistanceChangeSoundEnabled)
    }
}
