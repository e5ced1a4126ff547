/*
 * Gson model grouping seven sections, from activity days to recap. Each SerializedName maps a
 * snake_case JSON key, such as activity_days, onto its camelCase property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Cards(
        @SerializedName("activity_days")
        val activityDays: ActivityValue,

        @SerializedName("favorite_sport")
        val favoriteSport: SportValue,

        @SerializedName("training_time")
        val trainingTime: TrainingTime,

        @SerializedName("distance")
        val distance: DistanceValue,

        @SerializedName("elevation")
        val elevation: ElevationStats,

        @SerializedName("top_countries")
        val topCountries: List<TopCountry>,

        @SerializedName("recap")
        val recap: Recap
)
