package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits the Boolean flag read from each settings value of [upstream]. */
class MappedBooleanFlow(@JvmField val upstream: Flow<TrainingSettingsStore>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapping collector maps each settings value as it arrives.
        upstream.collect(MappedBooleanCollector(collector))
    }
}
