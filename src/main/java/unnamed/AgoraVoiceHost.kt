package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The multiplayer voice chat as its screens use it; AgoraVoiceManager runs it on the voice engine.
 */
interface AgoraVoiceHost {
    val events: SharedFlow<VoiceEvent>
    val muteMe: StateFlow<*>
    val muteAll: StateFlow<*>
    val speakingUsers: StateFlow<*>
    val mutedUsers: StateFlow<*>

    fun initEngine()

    fun joinChannel(userId: Int, roomId: String?)

    fun leaveChannel()

    fun toggleMuteMe()

    fun toggleMuteAll()

    fun toggleMuteUser(userId: Int)

    fun release()
}
