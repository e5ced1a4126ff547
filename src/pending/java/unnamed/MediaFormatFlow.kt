package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaFormatFlow(val upstream: Flow<TrainingSettingsStore>) : Flow<MediaFormat2?> {

    override suspend fun collect(downstream: FlowCollector<MediaFormat2?>) {
        upstream.collect(MediaFormatFlowCollector(downstream))
    }

    class MediaFormatFlowCollector(
        val downstream: FlowCollector<MediaFormat2?>
    ) : FlowCollector<TrainingSettingsStore> {

        override suspend fun emit(value: TrainingSettingsStore) {
            val ranking = value.rankingSettings.stringValue()
            // A missing or unknown ranking string is logged and emitted as null, so the flow keeps
            // running. valueOf needs the exact enum name.
            val mediaFormat =
                try {
                    MediaFormat2.valueOf(ranking ?: throw IllegalArgumentException())
                } catch (illegArgExcp: IllegalArgumentException) {
                    Logger2.instance.log("Error when trying to retrieve MediaFormat from \"$ranking\".")
                    null
                }
            downstream.emit(mediaFormat)
        }
    }
}
