/*
 * Gson-mapped in-app record: end date, end-date timestamp kept as text, and type, all nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AndroidInApp(
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("endDateUnixTimestamp")
    val endDateUnixTimestamp: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
