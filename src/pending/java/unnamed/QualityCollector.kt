/*
 * Reads the training state and the stored video quality from the view model, then collects the
 * position source's duration emitter, starting at startPositionMs, into an ActivitySyncCollector.
 * Nothing is collected when trainingMode is null or the start position is negative.
 */
package unnamed

import com.jalrilia.content.VideoQuality
import kotlinx.coroutines.flow.firstOrNull

class QualityCollector(
    private val viewModel: TrainingViewModel2,
    private val startPositionMs: Long
) {
    suspend fun collectQuality() {
        with(viewModel) {
            if (trainingMode == null) return

            val controller = mapController
            val savedState = uiState.value
            val isFinished = savedState.playState == PlayState.FINISH
            val trainingType = trainingModeType
            // SD is used when the setting flow emits nothing or yields null.
            val settings = settingsStore.videoQualitySetting.firstOrNull()?.toVideoQuality() ?: VideoQuality.SD

            if (startPositionMs < 0) return

            val currentPosition = startPositionMs
            controller.positionSource.durationEmitter(startPositionMs)
                .collect(
                    ActivitySyncCollector(
                        currentPosition,
                        0L,
                        isFinished,
                        settings,
                        controller,
                        trainingType
                    ),
                )
        }
    }
}
