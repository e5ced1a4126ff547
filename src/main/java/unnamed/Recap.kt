/*
 * Holds a training summary: totals and a sport name that Gson maps from snake_case JSON keys, plus
 * a user and six display format strings. equals, hashCode and toString all cover every property,
 * in the order the properties are declared.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject

class Recap {
    /**
     * Each total starts at zero and keeps that value when it is never set.
     */
    @SerializedName("total_km") var totalKm: Double = 0.0
    @SerializedName("total_hours") var totalHours: Double = 0.0
    @SerializedName("total_elevation_m") var totalElevationM: Int = 0
    @SerializedName("total_calories") var totalCalories: Int = 0
    @SerializedName("active_days") var activeDays: Int = 0
    /**
     * Read from the "sport" key, and stays null unless something sets it.
     */
    @SerializedName("sport") var sportName: String? = null
    var user: UserObject? = null
    /**
     * Reading any of the six lateinit formats before it is assigned throws. equals, hashCode and
     * toString read all six, so each must be set before those are used.
     */
    lateinit var timeFormat: String
    lateinit var timeUnitFormat: String
    lateinit var distanceFormat: String
    lateinit var distanceUnitFormat: String
    lateinit var elevationFormat: String
    lateinit var elevationUnitFormat: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Recap) return false
        // The Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches how Double.hashCode treats those values.
        return totalKm.compareTo(other.totalKm) == 0 &&
            totalHours.compareTo(other.totalHours) == 0 &&
            totalElevationM == other.totalElevationM &&
            totalCalories == other.totalCalories &&
            activeDays == other.activeDays &&
            sportName == other.sportName &&
            user == other.user &&
            timeFormat == other.timeFormat &&
            timeUnitFormat == other.timeUnitFormat &&
            distanceFormat == other.distanceFormat &&
            distanceUnitFormat == other.distanceUnitFormat &&
            elevationFormat == other.elevationFormat &&
            elevationUnitFormat == other.elevationUnitFormat
    }

    /**
     * Multiplies by 31 and adds each property in the same order as equals. A null sport or user
     * adds 0, so objects that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = totalKm.hashCode()
        result = 31 * result + totalHours.hashCode()
        result = 31 * result + totalElevationM
        result = 31 * result + totalCalories
        result = 31 * result + activeDays
        result = 31 * result + (sportName?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + timeFormat.hashCode()
        result = 31 * result + timeUnitFormat.hashCode()
        result = 31 * result + distanceFormat.hashCode()
        result = 31 * result + distanceUnitFormat.hashCode()
        result = 31 * result + elevationFormat.hashCode()
        result = 31 * result + elevationUnitFormat.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("Recap(totalKm=").append(totalKm)
            .append(", totalHours=").append(totalHours)
            .append(", totalElevationM=").append(totalElevationM)
            .append(", totalCalories=").append(totalCalories)
            .append(", activeDays=").append(activeDays)
            .append(", sportName=").append(sportName)
            .append(", user=").append(user)
            .append(", timeFormat=").append(timeFormat)
            .append(", timeUnitFormat=").append(timeUnitFormat)
            .append(", distanceFormat=").append(distanceFormat)
            .append(", distanceUnitFormat=").append(distanceUnitFormat)
            .append(", elevationFormat=").append(elevationFormat)
            .append(", elevationUnitFormat=").append(elevationUnitFormat)
            .append(")")
            .toString()
    }
}
