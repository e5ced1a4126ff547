package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject

/**
 * A notification of the user's feed as me/notifications lists it, with the members the
 * notifications screen reads (handleNotification): its type (a [Type] value), the user it comes
 * from, its link and the ids of the content it is about. The JSON keys are chosen here (no source
 * gives them), in the backend's snake_case.
 */
data class NotificationModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: String = "",
    @SerializedName("sender") val sender: UserObject = UserObject(),
    @SerializedName("link") val link: String = "",
    @SerializedName("data") val data: Data? = null,
) {
    /** The content a notification is about; the id of its kind is set, the others are null. */
    data class Data(
        @SerializedName("scenic_content_id") val scenicContentId: Int? = null,
        @SerializedName("coaching_content_id") val coachingContentId: Int? = null,
        @SerializedName("playlist_id") val playlistId: Int? = null,
    )

    /** The kinds the screen opens something for, by the value the backend sends. */
    enum class Type(val value: String) {
        FOLLOW("follow"),
        NEW_SCENIC_VIDEO("new_scenic_video"),
        NEW_COMMENT_SCENIC_VIDEO("new_comment_scenic_video"),
        NEW_LIKE_SCENIC_VIDEO("new_like_scenic_video"),
        NEW_COACHING_VIDEO("new_coaching_video"),
        NEW_COMMENT_COACHING_VIDEO("new_comment_coaching_video"),
        NEW_LIKE_COACHING_VIDEO("new_like_coaching_video"),
        NEW_COMMENT_PLAYLIST("new_comment_playlist"),
        JOIN_MULTI("join_multi"),
        INVITE_MULTI("invite_multi"),
    }
}
