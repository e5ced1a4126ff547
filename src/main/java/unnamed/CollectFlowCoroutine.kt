/*
 * Suspending block that collects the source and hands every value, unchanged, to the collector it
 * is invoked with, through a pass-through wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectFlowCoroutine(val source: ReadableValue<Any?>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Any?>) {
        source.collect(ForwardingCollector(emitter))
    }

    class ForwardingCollector<T>(val upstream: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            upstream.emit(value)
        }
    }
}
