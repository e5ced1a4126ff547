/*
 * Gson maps the JSON keys "type" and "data" onto an award type and its payload, with data
 * defaulting to DataNotification(0).
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("type") val type: AwardType? = null,
    @SerializedName("data") val data: DataNotification? = DataNotification(0)
)
