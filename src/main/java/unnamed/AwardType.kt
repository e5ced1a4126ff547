/*
 * Maps the award type strings in JSON to enum constants through Gson's SerializedName names. Each
 * constant carries an optional drawable for its icon; BADGE and CHALLENGE carry none, so callers
 * must handle a null resourceId.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.R

enum class AwardType(@DrawableRes val resourceId: Int?) {

    /**
     * Gson matches these names exactly, and a JSON string that matches none of them deserializes
     * to null instead of to a constant.
     */
    @SerializedName("badge")
    BADGE(resourceId = null),

    @SerializedName("challenge")
    CHALLENGE(resourceId = null),

    @SerializedName("podium_inside")
    PODIUM_INSIDE(resourceId = R.drawable.ic_badge_medal),

    @SerializedName("podium_outside")
    PODIUM_OUTSIDE(resourceId = R.drawable.ic_badge_partner),

    @SerializedName("passport_north_america")
    PASSPORT_NORTH_AMERICA(resourceId = R.drawable.ic_badge_passport_north_america),

    @SerializedName("passport_south_america")
    PASSPORT_SOUTH_AMERICA(resourceId = R.drawable.ic_badge_passport_south_america),

    @SerializedName("passport_africa")
    PASSPORT_AFRICA(resourceId = R.drawable.ic_badge_passport_africa),

    @SerializedName("passport_asia")
    PASSPORT_ASIA(resourceId = R.drawable.ic_badge_passport_asia),

    @SerializedName("passport_europe")
    PASSPORT_EUROPE(resourceId = R.drawable.ic_badge_passport_europe),

    @SerializedName("passport_oceania")
    PASSPORT_OCEANIA(resourceId = R.drawable.ic_badge_passport_oceania)
}
