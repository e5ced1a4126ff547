package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The sendVideoStatus payload: the playback status the remote display is to follow.
 */
data class PlaybackStatus(@JvmField @SerializedName("status") val status: String)
