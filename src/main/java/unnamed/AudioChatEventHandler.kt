package unnamed

import io.agora.rtc2.IRtcEngineEventHandler

/**
 * The voice chat engine's first handler, from its creation until the play manager joins a channel:
 * it logs what the engine reports.
 */
class AudioChatEventHandler : IRtcEngineEventHandler() {
    override fun onError(err: Int) {
        AppLogger.tag("AudioChat")
        AppLogger.error("voice engine error $err")
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        AppLogger.tag("AudioChat")
        AppLogger.info("joined voice channel $channel as $uid")
    }
}
