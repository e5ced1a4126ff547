package unnamed

import com.jalrilia.challenge.shared.MultiplayerEventUiState

/**
 * Written (no file holds it): the multiplayer event the user trains in, if any; a session created
 * in multiplayer mode keeps its room id. Only the member the session creator reads.
 */
object ActiveMultiplayerHolder {
    @JvmStatic
    var event: MultiplayerEventUiState? = null
}
