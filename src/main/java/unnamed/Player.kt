package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A rider of a multiplayer room as the room's broadcast lists it: who it is, its place in the
 * ranking, its finishing time once finished and the metrics it last sent.
 */
data class Player(
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("username")
    val userName: String = "",
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("time")
    val time: Long? = null,
    @SerializedName("data")
    val data: DataPlayerUpdate? = null,
) {
    /** The rider is speaking in the room's audio chat (set from the chat's volume reports). */
    @Transient
    var isSpeaking: Boolean = false

    /** The rider's voice is muted on this device. */
    @Transient
    var isMute: Boolean = false
}
