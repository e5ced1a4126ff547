package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow6<T>.`collectFlow`(
    `delayMillis`: Long,
    `block`: FlowCollector<T>,
) {
    // Wraps the collector so that every value is followed by a pause.
    collect(DelayingCollector(collector = block, delayMillis = delayMillis))
}
