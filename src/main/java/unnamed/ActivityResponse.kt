package unnamed

import com.google.gson.annotations.SerializedName

/**
 * What the backend answers to a posted activity or session: the id of the activity it was stored
 * under, or the id of the stored session.
 */
data class ActivityResponse(
    @SerializedName("activity_id") private val activityId: Int?,
    @SerializedName("id") private val id: Int?,
) {
    fun activityId(): Int? = activityId

    fun id(): Int? = id
}
