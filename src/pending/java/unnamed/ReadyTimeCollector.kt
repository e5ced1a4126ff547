/*
 * Seeks the player to the playback's ready time if one is set and it differs from the current
 * position; a null ready time returns at once.
 */
package unnamed

import androidx.compose.runtime.State

class ReadyTimeCollector(
    val viewModel: TrainingPlaybackViewModel,
    val state: State<PlayerState3>
) {
    suspend operator fun invoke() {

        val readyTimeMs = state.value.playback.readyInfo.readyTime ?: return
        val currentPosMs = (viewModel.positionState.value as PlayerState).position
        if(currentPosMs != readyTimeMs.toLong()){
            viewModel.player?.seekTo(readyTimeMs)
        }
    }
}
