package unnamed

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine

/**
 * A multiplayer training's voice chat (the classic play activity's AudioChat, its play manager's
 * audioChannel): the voice SDK's engine, the handler its events go to now (the manager swaps in its
 * own when it joins the room's channel) and whether the channel is being left.
 */
class AudioChannel {
    lateinit var engine: RtcEngine

    var eventHandler: IRtcEngineEventHandler? = null

    /** In the channel (the multiplayer ranking shows the voice state while it is). */
    var isActive: Boolean = false

    var isLeaving: Boolean = false
}
