/*
 * Gson model of trial info: a flag, the end date both as text and as a Unix timestamp string, and
 * a period; any key absent from the JSON stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Trial(
    @SerializedName("is_trial")
    val isTrial: Boolean? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("endDateUnixTimestamp")
    val endDateUnixTimestamp: String? = null,
    @SerializedName("period")
    val period: Int? = null
)
