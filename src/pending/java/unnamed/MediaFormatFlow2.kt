package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Maps each [PreferenceSnapshot] emitted by [source] to its [MediaFormatType],
 * or null when the stored name is unknown.
 */
class MediaFormatFlow2(
    val source: Flow<PreferenceSnapshot>,
) : Flow<MediaFormatType?> {

    /**
     * Each collection wraps the collector in a new parser; nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<MediaFormatType?>) {
        val parser = MediaFormatParser(collector)
        source.collect(parser)
    }
}
