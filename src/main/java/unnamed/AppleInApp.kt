/*
 * Gson fills these optional strings from JSON keys endDate, endDateUnixTimestamp and type; only
 * the timestamp is public.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AppleInApp(
    @SerializedName("endDate")
    private val endDate: String? = null,

    @SerializedName("endDateUnixTimestamp")
    val endDateUnixTimestamp: String? = null,

    @SerializedName("type")
    private val type: String? = null
)
