/*
 * Gson-mapped record of one country read from snake_case JSON keys: id, name, session count, image
 * link and code, where the text fields may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Country (

    @SerializedName("country_id")
    val countryId: Int,

    @SerializedName("country_name")
    val countryName: String?,

    @SerializedName("count_sessions")
    val countSessions: Int,

    @SerializedName("image")
    val imageUrl: String?,

    @SerializedName("country_code")
    val countryCode: String?

)
