package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowCollectorWrapper<T>(private val collector: FlowCollector<in T>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast checks only Flow, so any other value throws ClassCastException.
        emitValue(value as Flow<T>)
    }

    suspend fun emitValue(v: Flow<out T>) {
        collector.emitAll(v)
    }
}
