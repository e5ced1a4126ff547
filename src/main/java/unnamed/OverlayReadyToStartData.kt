package unnamed

import com.jalrilia.training.JalriliaSport

/**
 * Data and callbacks needed to render the ready-to-start overlay.
 */
internal data class OverlayReadyToStartData(
    val trainingPopupMessageIcon: Int,
    val jalriliaSport: JalriliaSport,
    val trainingMode: TrainingMode?,
    val isMuteMe: Boolean,
    val isMuteAll: Boolean,
    val onMuteClicked: () -> Unit,
    val onVideoAudioClicked: () -> Unit,
)
