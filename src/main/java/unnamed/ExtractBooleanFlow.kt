package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each store value, whether its resistance-change sound is enabled.
 */
class ExtractBooleanFlow(private val source: Flow<TrainingSettingsStore>) : Flow<Boolean> {
        override suspend fun collect( collector: FlowCollector<Boolean>) {
            source.collect(BooleanExtractCollector(collector))
        }
    }
