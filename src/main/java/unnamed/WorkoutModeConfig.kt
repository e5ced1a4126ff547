package unnamed

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import com.jalrilia.training.Difficulty
import com.jalrilia.training.R

/**
 * What a workout's intervals set on the machine. key is the backend's value of a content's "mode"
 * (ftp, pma, res, watts and inc as the old workout screen compares them; the others are fixed by no
 * file), titleRes its name in the workout-mode filter. No file fixes the order of the constants.
 */
enum class WorkoutModeConfig(@JvmField val key: String, @JvmField @StringRes val titleRes: Int) {
    @SerializedName("ftp")
    FTP("ftp", R.string.workout_mode_ftp),

    @SerializedName("pma")
    PMA("pma", R.string.workout_mode_pma),

    @SerializedName("power")
    POWER("power", R.string.workout_mode_power),

    @SerializedName("watts")
    WATTS("watts", R.string.workout_mode_watts),

    @SerializedName("gear")
    GEAR("gear", R.string.workout_mode_gear),

    @SerializedName("res")
    RESISTANCE("res", R.string.workout_mode_resistance),

    @SerializedName("slope")
    SLOPE("slope", R.string.workout_mode_slope),

    @SerializedName("inc")
    INCLINE("inc", R.string.workout_mode_incline),

    @SerializedName("speed")
    SPEED("speed", R.string.workout_mode_speed),

    @SerializedName("inc_speed")
    INC_SPEED("inc_speed", R.string.workout_mode_inc_speed),

    @SerializedName("pace")
    PACE("pace", R.string.workout_mode_pace);

    // The ranges, steps and zones below are chosen here: no file gives them. Targets are in the
    // mode's own unit (percent of FTP or of the maximal aerobic power, watts, percent of resistance,
    // percent of slope or incline, km/h).

    /** The highest target the workout screen's chart and buttons reach. */
    val maxValue: Int
        get() = when (this) {
            FTP, PMA -> 150
            POWER, WATTS -> 500
            GEAR -> 24
            RESISTANCE -> 100
            SLOPE, INCLINE -> 20
            SPEED, INC_SPEED, PACE -> 20
        }

    /** What one press of the workout screen's difficulty and target buttons adds or takes away. */
    val step: Int
        get() = when (this) {
            FTP, PMA, RESISTANCE -> 5
            POWER, WATTS -> 10
            else -> 1
        }

    /** The range of the second target (the incline, in percent) of the speed-and-incline mode. */
    val minSecondary: Int
        get() = 0

    val maxSecondary: Int
        get() = if (this == INC_SPEED) 15 else 0

    /**
     * The training zone a target falls in, with its colour: six zones by percent of the mode's reference
     * (the FTP or maximal aerobic power for FTP and PMA, whose targets are percents, else maxValue),
     * below 55, 75, 90, 105 and 120 percent, and above.
     */
    fun zoneFor(value: Int): Difficulty {
        val reference = if (this == FTP || this == PMA) 100f else maxValue.toFloat()
        val percent = value * 100f / reference
        val bounds = floatArrayOf(0f, 55f, 75f, 90f, 105f, 120f, Float.MAX_VALUE)
        val colours = intArrayOf(
            R.color.workout_zone_1, R.color.workout_zone_2, R.color.workout_zone_3,
            R.color.workout_zone_4, R.color.workout_zone_5, R.color.workout_zone_6
        )
        val zone = (1 until bounds.size - 1).count { percent >= bounds[it] }
        return Difficulty(bounds[zone] * reference / 100f, bounds[zone + 1] * reference / 100f, colours[zone])
    }

    companion object {
        /** The mode of a content's "mode" value; a value no mode has gives WATTS (chosen). */
        @JvmStatic
        fun fromKey(key: String): WorkoutModeConfig = values().firstOrNull { it.key == key } ?: WATTS
    }
}
