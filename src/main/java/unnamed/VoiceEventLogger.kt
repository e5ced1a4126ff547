/*
 * Logs each voice event from the view model's voice host, tagging the shared logger with the view
 * model's audioMicEvent before every message. Join success and volume indications are logged as
 * info, errors as error with their detail, and mute changes as debug with the user and the muted
 * flag.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class VoiceEventLogger(
    private val viewModel: MultiplayerViewModel,
) : FlowCollector<VoiceEvent> {
    override suspend fun emit(value: VoiceEvent) {
        val logger = AppLogger.instance
        when (value) {
            VoiceEvent.JoinChannelSuccess -> {
                logger.tag(viewModel.audioMicEvent)
                logger.info("onJoinChannelSuccess")
            }

            is VoiceEvent.Error -> {
                logger.tag(viewModel.audioMicEvent)
                logger.error("onError: ${value.error}")
            }

            is VoiceEvent.VolumeIndication -> {
                logger.tag(viewModel.audioMicEvent)
                logger.info("VolumeIndication")
            }

            is VoiceEvent.UserMuted -> {
                logger.tag(viewModel.audioMicEvent)
                logger.debug("User ${value.userId} muted: ${value.muted}")
            }
        }
    }
}
