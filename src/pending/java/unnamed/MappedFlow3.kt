package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3(private val source: Flow6<Any?>) : Flow6<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(EmitMappedValue(collector))
    }

    private class EmitMappedValue<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // This is an unchecked cast. Any upstream value that is not a TrainingSettingsStore
            // throws ClassCastException during collect.
            value as TrainingSettingsStore
            val mapped = value.audioSettings.currentValue()
            collector.emit(mapped)
        }
    }
}
