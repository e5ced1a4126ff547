package unnamed

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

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
}
