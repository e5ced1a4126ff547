/*
 * Holds one string that Gson maps to the JSON key "token".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("token") val value: String,
)
