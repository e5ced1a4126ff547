package unnamed

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine

/**
 * The voice chat of a multiplayer session (the classic play activity sets it up when the event has
 * audio): the RTC engine with the handler it was created with, the handler the play manager adds
 * while it is in the room's channel, and whether the channel is joined or being left.
 */
class AudioChat {
    lateinit var engine: RtcEngine

    /** The handler the engine was created with. */
    var eventHandler: IRtcEngineEventHandler? = null

    /** The play manager's handler, added on joining the channel and removed on leaving it. */
    var handler: IRtcEngineEventHandler? = null

    /** In the channel. */
    var isActive = false

    /** A leave was asked for; the engine's callbacks of that leave are not a new join's. */
    var isLeaving = false
}
