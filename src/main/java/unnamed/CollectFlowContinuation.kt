/*
 * Collects the flow through a DelayingCollector, which forwards each value to block and then
 * pauses for delayMillis.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.`collectFlow`(
    `delayMillis`: Long,
    `block`: FlowCollector<T>,
) {
    collect(DelayingCollector(collector = block, delayMillis = delayMillis))
}
