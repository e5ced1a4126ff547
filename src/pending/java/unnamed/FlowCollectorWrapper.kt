package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper<T>(private val collector: FlowCollector<in T>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast checks only ValueSource, so any other value throws ClassCastException.
        emitValue(value as ValueSource<T>)
    }

    suspend fun emitValue(v: ValueSource<out T>) {
        FlowUtils.emitAll(collector, v)
    }
}
