package unnamed

import android.content.Context
import androidx.media3.exoplayer.offline.Download
import com.jalrilia.JalriliaVideoContentObject

/**
 * Binds the settings panel's quality toggle (layout download_state): one button a quality (AUTO,
 * SD, HD, FHD in the toggle's order), labelled with the quality; a quality the video has no media
 * for is disabled, and so is every other quality once the video is downloaded (it plays from its
 * file); the panel's quality is checked, and checking another hands it to the panel, whose play
 * button saves it and applies it to the player.
 */
class DownloadStateBinder(
    context: Context,
    private val binding: ButtonToggleGroupBinding,
    private val fragment: PlaySettingsFragment,
    video: JalriliaVideoContentObject,
    initialState: DownloadQuality,
    download: Download?,
) {
    private val buttons = linkedMapOf(
        DownloadQuality.AUTO to binding.firstButton,
        DownloadQuality.SD to binding.secondButton,
        DownloadQuality.HD to binding.thirdButton,
        DownloadQuality.FHD to binding.fourthButton,
    )

    init {
        val downloaded = download != null && download.state == Download.STATE_COMPLETED
        for ((quality, button) in buttons) {
            button.text = quality.value.uppercase()
            button.isEnabled = quality == initialState || (!downloaded && video.hasMediaFormat(quality))
            if (quality == initialState) {
                binding.toggleGroup.check(button.id)
            }
        }
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                buttons.entries.firstOrNull { it.value.id == checkedId }?.let { fragment.initialDownload = it.key }
            }
        }
    }
}
