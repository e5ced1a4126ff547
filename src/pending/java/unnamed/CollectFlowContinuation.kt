package unnamed

suspend fun <T> Flow6<T>.`collectFlow`(
    `delayMillis`: Long,
    `block`: FlowCollector3<T>,
) {
    // Wraps the collector so that every value is followed by a pause.
    collect(DelayingCollector(collector = block, delayMillis = delayMillis))
}
