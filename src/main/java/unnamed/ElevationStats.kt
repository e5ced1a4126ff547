/*
 * Holds elevation figures parsed from JSON with Gson. Each field is filled from the snake_case key
 * on its annotation and is read back only through getters. Equality, hashing and the text form all
 * cover the same four fields, so two instances built from identical JSON compare and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ElevationStats {
    @SerializedName("total_elevation")
    private var totalElevation: Int = 0
    @SerializedName("max_day_date")
    private var maxDayDate: String? = null
    @SerializedName("max_day_elevation")
    private var maxDayElevation: Int = 0
    @SerializedName("percent_of_users")
    private var percentOfUsers: Int = 0

    fun getMaxDayDate(): String? {
        return maxDayDate
    }

    fun getMaxDayElevation(): Int {
        return maxDayElevation
    }

    fun getPercentOfUsers(): Int {
        return percentOfUsers
    }

    fun getTotalElevation(): Int {
        return totalElevation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ElevationStats) {
            return false
        }
        if (totalElevation != other.totalElevation) {
            return false
        }
        // The date is nullable. Kotlin's == treats two null dates as equal, and a null date
        // against a set date as different.
        if (maxDayDate != other.maxDayDate) {
            return false
        }
        if (maxDayElevation != other.maxDayElevation) {
            return false
        }
        return percentOfUsers == other.percentOfUsers
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with factor 31, with the nullable date going
        // through StringHash.mix.
        return (StringHash.mix(totalElevation * 31, 31, maxDayDate) + maxDayElevation) * 31 + percentOfUsers
    }

    override fun toString(): String {
        val totalElevation = this.totalElevation
        val maxDayDate = this.maxDayDate
        // The text starts with "Elevation(", not the class name.
        return StringAppender2.appendParts(
            maxDayElevation,
            percentOfUsers,
            ", percentOfUsers=",
            ")",
            StringBuilders.start("Elevation(totalElevation=", totalElevation, ", maxDayDate=", maxDayDate, ", maxDayElevation="),
        )
    }
}
