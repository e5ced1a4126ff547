/*
 * Wraps a collector so that each value is passed on first and the delay follows, which holds back
 * the next emission.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class `DelayingCollector`<T>(
    val collector: FlowCollector<T>,
    val delayMillis: Long,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value = value)
        delay(delayMillis)
    }
}
