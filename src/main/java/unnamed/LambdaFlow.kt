package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose block runs for each collector, with the collector as the block's receiver
 * (kotlinx's flow { } under the name the app's repositories call).
 */
class LambdaFlow<T>(private val block: suspend ValueEmitter<T>.() -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        val emitter = object : ValueEmitter<T> {
            override suspend fun emit(t: T) = collector.emit(t)
        }
        emitter.block()
    }
}
