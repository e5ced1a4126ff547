package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.common.Country

/**
 * JSON keys come from SerializedName. avatarUrl is null when avatar_url is absent or null.
 */
data class UserMate(
    @SerializedName("id")
    val id: Int,
    @SerializedName("username")
    val userName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("is_followed")
    val isFollowed: Boolean?,
    @SerializedName("is_contributor")
    val isContributor: Boolean?,
    @SerializedName("activity_sessions_count")
    val activitySessionsCount: Int?,
    @SerializedName("followers_count")
    val followersCount: Int?,
    @SerializedName("country")
    val country: Country?,
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("uuid")
    val userUuid: String? = null,
)
