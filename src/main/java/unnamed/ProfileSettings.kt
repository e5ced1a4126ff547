package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The "preferences" section of a user's profile (Profile2): the sceneries the user likes to ride
 * through, and the two training habits the profile form asks for.
 */
data class ProfileSettings(
    @SerializedName("environments") val sceneryPreferences: SceneryPreferences2? = null,
    @SerializedName("sessionPerWeek") val preferredId: Int? = null,
    @SerializedName("averageSessionDuration") val language: String? = null,
)
