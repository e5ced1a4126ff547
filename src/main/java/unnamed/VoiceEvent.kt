package unnamed

/**
 * What the voice engine reports to the multiplayer screen: AgoraEventHandler sends these on the
 * voice manager's event flow, and VoiceEventLogger logs them.
 */
sealed class VoiceEvent {
    object JoinChannelSuccess : VoiceEvent()

    data class Error(val error: Int) : VoiceEvent()

    data class VolumeIndication(val totalVolume: Int) : VoiceEvent()

    data class UserMuted(val userId: Int, val muted: Boolean) : VoiceEvent()
}
