/*
 * Gson-mapped mute state of one user, keyed by JSON user_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PlayerMute(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("isMute")
    var isMute: Boolean? = false
)
