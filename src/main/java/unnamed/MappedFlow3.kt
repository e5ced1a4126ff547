/*
 * Maps each value of an untyped flow to its audio radio volume percentage, emitting one Int? per
 * source value, in order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class MappedFlow3(private val source: Flow<Any?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(EmitMappedValue(collector))
    }

    private class EmitMappedValue<T>(private val collector: FlowCollector<Int?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A value that is not a TrainingSettingsStore throws ClassCastException here, which
            // ends collection of the mapped flow.
            value as TrainingSettingsStore
            val mapped = value.audioSettings.radioVolumePercentage
            collector.emit(mapped)
        }
    }
}
