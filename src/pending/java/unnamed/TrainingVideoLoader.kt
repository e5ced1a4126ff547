/*
 * Fetches a training content item's details and saves and downloads each emitted object at the
 * matching download quality, then hides the next sheet.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.VideoQuality
import com.jalrilia.video.ScenicObject

class TrainingVideoLoader(
    private val viewModel: TrainingVideoViewModel,
    private val trainingState: TrainingState,
    private val quality: VideoQuality,
    private val contentId: String,
    private val nextStep: SheetState2
) {
    /**
     * collect suspends until the flow ends, so this call returns only after every emitted item has
     * been handed to saveAndDownload.
     */
    suspend fun load() {
        val downloadQuality = DownloadQuality.fromVideoQuality(quality)
        viewModel.repository
            .fetchDetailsContent(trainingState.contentType2, viewModel.repository, trainingState.id)
            .catching { reportError(it, contentId) }
            .collect { scenicObject: ScenicObject ->
                viewModel.saveAndDownload(scenicObject, downloadQuality)
            }
        // Reached only when collection finishes without throwing.
        nextStep.hide()
    }
}
