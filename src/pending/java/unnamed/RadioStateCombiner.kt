/*
 * Joins the sound flag, the radio list and the radio volume from the audio state into one settings
 * UI state. Complete states are written into the repository's mutable state. If the flag or the
 * volume is still null, sound is enabled and the volume reset instead.
 */
package unnamed

import com.jalrilia.screen.core.ui.model.Radio
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class RadioStateCombiner(
    private val repository: PlaylistStateHolder,
    private val state: AudioState,
) {
    class CombineTransform : suspend (Boolean?, List<Radio>, Int?) -> SettingsCategoryAudioUiState? {
        override suspend fun invoke(
            isSoundEnabled2: Boolean?,
            radios: List<Radio>,
            radioVolumePercentage: Int?,
        ): SettingsCategoryAudioUiState? {
            // The radio list is never null here, so only the flag and the volume can make the
            // combined state incomplete.
            val enabled = isSoundEnabled2 ?: return null
            val volume = radioVolumePercentage ?: return null
            return SettingsCategoryAudioUiState(
                radioVolumePercentage = volume,
                radios = radios,
                isSoundEnabled = enabled,
            )
        }
    }

    class RadioFlowCollector(
        private val repository: PlaylistStateHolder,
        private val state: AudioState,
    ) : FlowCollector<SettingsCategoryAudioUiState?> {
        override suspend fun emit(value: SettingsCategoryAudioUiState?) {
            if (value != null) {
                val flow = repository.mutableState
                // Retry until the new state is stored atomically.
                while (true) {
                    val current = flow.value
                    if (flow.compareAndSet(current, value)) break
                }
            } else {
                // Incomplete audio settings: restore sound and default volume.
                state.onEnableSoundChanged(true)
                // The reset volume is passed as a Float, although the combined volume is an Int.
                state.onRadioVolumeChanged(50.0f)
            }
        }
    }

    suspend fun run() {
        // combine calls the transform only after all three flows have emitted once. After that it
        // uses the latest value of each, so run suspends for as long as the flows keep running.
        combine(
            state.isSoundEnabled,
            state.radios,
            state.radioVolumePercentage,
            transform = CombineTransform(),
        ).collect(RadioFlowCollector(repository, state))
    }
}
