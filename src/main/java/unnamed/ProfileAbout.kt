package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.UserGender
import com.jalrilia.common.Country
import java.util.Date

/**
 * Data class representing the user's personal information.
 */
data class ProfileAbout(
    @SerializedName("username") val username: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("gender") val gender: UserGender? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("weight") val weight: Int? = null,
    @SerializedName("birthdate") val birthdate: Date? = null,
    @SerializedName("country") val country: Country? = null
)
