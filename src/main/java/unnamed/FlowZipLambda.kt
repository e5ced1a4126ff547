/*
 * Emits to the collector the transform of the array's first two values, so the array needs at
 * least two entries.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FlowZipLambda(private val transform: suspend (Any?, Any?) -> Any?) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>): Unit =
        collector.emit(transform(values[0], values[1]))

}
