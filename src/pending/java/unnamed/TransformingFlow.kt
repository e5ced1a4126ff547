/*
 * Wraps a source flow so that each upstream emission triggers one downstream emission of a value
 * computed from the stored key, transform and distinct flag. Each collect call collects the source
 * again through a new collector.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.Flow

class TransformingFlow(
    private val source: Flow<Any?>,
    private val key: ActionSource,
    private val distinct: Boolean,
    private val transform: Function1<Set<Class<out Activity>>, Boolean>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TransformingCollector(collector, key, distinct, transform))
    }

    class TransformingCollector<T>(
        private val downstream: FlowCollector<Any?>,
        private val key: ActionSource,
        private val distinct: Boolean,
        private val transform: Function1<Set<Class<out Activity>>, Boolean>
    ) : FlowCollector<T> {

        /**
         * The incoming value is discarded, and true is always passed as the third argument.
         */
        override suspend fun emit(value: @UnsafeVariance T) {
            downstream.emit(Flow.evaluate(key, transform, true, distinct))
        }
    }
}
