package unnamed

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent

/**
 * The multiplayer event the user is training in, one a process: the play activity opens its socket
 * for it and the training's loading screen asks it whether the group talks (audio).
 */
object ActiveMultiplayerHolder {
    @JvmStatic
    var event: MultiplayerEvent? = null
}
