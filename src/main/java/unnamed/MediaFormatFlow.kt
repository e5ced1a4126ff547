/*
 * Turns each settings snapshot from upstream into a DownloadQuality by looking up the stored
 * format name. When the name is missing or matches no enum constant, it logs and emits null
 * instead.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaFormatFlow(val upstream: Flow<TrainingSettingsStore>) : Flow<DownloadQuality?> {

    override suspend fun collect(downstream: FlowCollector<DownloadQuality?>) {
        upstream.collect(MediaFormatFlowCollector(downstream))
    }

    class MediaFormatFlowCollector(
        val downstream: FlowCollector<DownloadQuality?>
    ) : FlowCollector<TrainingSettingsStore> {

        override suspend fun emit(value: TrainingSettingsStore) {
            val ranking = value.videoSettings.mediaFormatName
            val mediaFormat =
                try {
                    // A null name is thrown as IllegalArgumentException so it takes the same
                    // logged-null path as an unknown name.
                    DownloadQuality.valueOf(ranking ?: throw IllegalArgumentException())
                } catch (illegArgExcp: IllegalArgumentException) {
                    AppLogger.log("Error when trying to retrieve MediaFormat from \"$ranking\".")
                    null
                }
            downstream.emit(mediaFormat)
        }
    }
}
