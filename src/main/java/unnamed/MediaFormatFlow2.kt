package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Maps each [TrainingSettingsStore] emitted by [source] to its [VisibilityMode2],
 * or null when the stored name is unknown.
 */
class MediaFormatFlow2(
    val source: Flow<TrainingSettingsStore>,
) : Flow<VisibilityMode2?> {

    /**
     * Each collection wraps the collector in a new parser; nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<VisibilityMode2?>) {
        val parser = MediaFormatParser(collector)
        source.collect(parser)
    }
}
