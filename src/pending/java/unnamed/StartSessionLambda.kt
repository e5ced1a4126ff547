/*
 * Clears the audio id by launching a coroutine on the playlist holder's view-model scope, so
 * invoke returns without waiting for that work.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartSessionLambda (
    private val playlist: PlaylistStateHolder,
    private val audio: AudioState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        playlist.viewModelScope.launch {
            audio.setAudioId(null)
        }
    }
}
