package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the Boolean flag of each received settings value to [collector]. */
class MappedBooleanCollector<T>(@JvmField val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if a value is not a TrainingSettingsStore, whatever T is.
        val settings = value as TrainingSettingsStore
        val audio = settings.audioSettings
        val bool = audio.isAudioEnabled
        collector.emit(bool)
    }
}
