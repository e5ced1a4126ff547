/*
 * Wraps each kind of statistic in a sealed class whose subclasses all answer the same display
 * calls: a value, a label, primary and secondary text, an icon resource and a title resource. Each
 * subclass reads its wrapped object and turns its fields into strings, returning null where it has
 * nothing to show. A caller can therefore render any item through one shared set of calls without
 * knowing which statistic it holds.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalrilia.training.JalriliaSport

/**
 * Every accessor may return null, and no subclass fills all six, so callers must handle null for
 * each of them.
 */
sealed class ListItemData {
    abstract fun value(): String?
    abstract fun label(): String?
    abstract fun primaryText(): String?
    abstract fun secondaryText(): String?
    @DrawableRes abstract fun iconRes(): Int?
    @StringRes abstract fun titleRes(): Int?

    data class CountriesData(
        val value: List<Country2>
    ) : ListItemData() {
        // The country list is reachable only through the data class field; every text accessor
        // returns null and only the flag icon is set.
        override fun value(): String? = null
        override fun label(): String? = null
        override fun primaryText(): String? = null
        override fun secondaryText(): String? = null

        @DrawableRes
        override fun iconRes(): Int = R.drawable.ic_flag

        override fun titleRes(): Int? = null
    }

    data class ElevationData(
        val value: ElevationStats
    ) : ListItemData() {
        override fun value(): String? = value.getTotalElevation().toString()
        override fun label(): String? = value.getMaxDayDate()
        /**
         * The percentage is placed in the string unchanged, with a percent sign appended.
         */
        override fun primaryText() = "${value.getPercentOfUsers()}%"

        override fun secondaryText() = value.getMaxDayElevation().toString()


        @DrawableRes
        override fun iconRes(): Int = R.drawable.ic_elevation

        override fun titleRes(): Int? = null
    }

    data class ActivityData(
        val value: ActivityValue
    ) : ListItemData() {
        override fun value(): String? = value.getTotal().toString()
        override fun label(): String? = value.getLabel()

        /**
         * If the percent is a floating value, toInt cuts off the fraction rather than rounding it,
         * so 99.9 shows as "99%".
         */
        override fun primaryText(): String? = "${value.getPercent().toInt()}%"
        override fun secondaryText() = value.getSecondaryValue().toString()

        @DrawableRes
        override fun iconRes(): Int = R.drawable.ic_time

        override fun titleRes(): Int? = null
    }

    data class DistanceData(
        val value: DistanceValue
    ) : ListItemData() {
        override fun value(): String? = value.getTotal().toString()
        override fun label(): String? = value.getLabelValue().toString()
        override fun primaryText(): String? = "${value.getPercent()}%"
        override fun secondaryText(): String? = null

        @DrawableRes
        override fun iconRes(): Int = R.drawable.ic_new_race_distance_24dp

        override fun titleRes(): Int? = null
    }

    data class SportData(
        val value: SportValue
    ) : ListItemData() {
        override fun value(): String? = value.getSport()
        override fun label(): String? = null

        override fun primaryText(): String? = "${value.getPercent()}%"
        override fun secondaryText(): String? = null
        /**
         * The icon comes from the sport lookup by the same API name that value() returns.
         */
        override fun iconRes(): Int? = JalriliaSport.fromApiName(value.getSport()).iconRes

        @StringRes
        override fun titleRes(): Int? = when (value.getSport()) {
            "running" -> R.string.running
            "cycling" -> R.string.cycling
            "rowing" -> R.string.rowing
            else -> R.string.running
        }
    }

    data class TimeData(
        val value: TrainingTime
    ) : ListItemData() {
        /**
         * The decimal point is swapped for a comma, so 1.5 becomes "1,5"; the other numbers in
         * this class keep their default formatting.
         */
        override fun value(): String = value.getLongestSession().toString().replace('.', ',')
        override fun label(): String = value.getEquivalentDays().toString()
        override fun primaryText(): String = value.getTotalHours().toString()
        override fun secondaryText(): String? = null

        @DrawableRes
        override fun iconRes(): Int = R.drawable.ic_run_forward_24dp

        override fun titleRes(): Int? = null
    }

    data class RecapData(
        val value: Recap
    ) : ListItemData() {
        override fun value(): String? = null
        override fun label(): String? = null
        override fun primaryText(): String? = null
        override fun secondaryText(): String? = null
        /**
         * Without a sport name the trail icon is used; with one, the icon comes from the sport
         * lookup.
         */
        @DrawableRes override fun iconRes() = value.sportName?.let { JalriliaSport.fromApiName(it).iconRes } ?: R.drawable.ic_trail

        override fun titleRes(): Int? = null
    }
}
