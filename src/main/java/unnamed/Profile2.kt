/*
 * Gson model of a profile with about, preferences and performances sections, each defaulting to an
 * empty instance. toString prints the class name as Profile.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Profile2(
    @SerializedName("about") val about: ProfileAbout? = ProfileAbout(),
    @SerializedName("preferences") val preferences: ProfileSettings? = ProfileSettings(),
    @SerializedName("performances") val performances: ProfileExtras? = ProfileExtras()
) {
    override fun toString(): String =
        "Profile(about=$about, preferences=$preferences, performances=$performances)"
}
