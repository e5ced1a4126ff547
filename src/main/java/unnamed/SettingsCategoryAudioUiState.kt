/*
 * Immutable state for the audio settings screen: sound switch, radios, radio volume.
 */
package unnamed

import com.jalrilia.screen.core.ui.model.Radio

data class SettingsCategoryAudioUiState(
    val isSoundEnabled: Boolean,
    val radios: List<Radio>,
    val radioVolumePourcentage: Int,
)
