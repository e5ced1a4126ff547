package unnamed

import com.google.gson.annotations.SerializedName

/** The sceneries a user likes to train in, as the profile's preferences keep them. */
data class SceneryPreferences2(
    @SerializedName("fields") val fields: Boolean = false,
    @SerializedName("beach") val beach: Boolean = false,
    @SerializedName("forest") val forest: Boolean = false,
    @SerializedName("city") val city: Boolean = false,
    @SerializedName("mountain") val mountain: Boolean = false,
)
