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

    /*
     * The classic play screen's ranking panel (RankFragment.submitList): the own rider's row, a rider the
     * user follows, the coaching target it is measured against, and its speed less the own one.
     */
    @Transient
    var isMe: Boolean = false

    @Transient
    var isFollowed: Boolean = false

    @Transient
    var targetCoachingValue: Int = 0

    @Transient
    var speedValue: Float = 0f

    /** The rider as the play data and the solo ranking hold riders (RankFragment's selection). */
    fun toModel(): Participant2 = Participant2(userId).also {
        it.userId = userId
        it.name = userName
        it.avatarUrl = avatarUrl
        it.rank = rank
    }
}
