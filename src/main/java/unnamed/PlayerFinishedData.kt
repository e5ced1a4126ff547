/*
 * Holds a player's finished result as read from JSON by Gson and turns it into a Player.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PlayerFinishedData(

    @SerializedName("user_id")
    val userId: Int = 0,

    @SerializedName("username")
    var userName: String = "",

    @SerializedName("avatar_url")
    val avatarUrl: String = "",

    @SerializedName("time")
    val time: Long? = 0,

    @SerializedName("rank")
    var rank: Int = 0,
) {
    /**
     * Rank is passed before the name, and time is passed on even when null.
     */
    fun toPlayerInfo() = Player(userId, rank, userName, avatarUrl,time)
}
