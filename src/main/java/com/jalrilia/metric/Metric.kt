/*
 * Lists displayable metrics, each tying an icon drawable, a priority number and a title resource
 * to a constant, with an optional subtitle resource. Priorities repeat across constants (DURATION
 * and MIX both use 0, DISTANCE and AVERAGE_MAX_DISTANCE both use 10), so they do not give a unique
 * ordering on their own. Only the constant name crosses a Parcel, and the creator turns that name
 * back into the constant, so resource ids are never written.
 */
package com.jalrilia.metric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.jalrilia.training.R

/**
 * subtitleRes defaults to null, and only VIDEO_QUANTITY and NUMBER_PARTICIPANTS set it.
 */
@Keep
enum class Metric(
    @DrawableRes val iconRes: Int,
    val priority: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null
) : Parcelable {
    DURATION(
        iconRes = R.drawable.ic_metric_duration,
        priority = 0,
        titleRes = R.string.common_duration
    ),
    DISTANCE(
        iconRes = R.drawable.ic_metric_distance,
        priority = 10,
        titleRes = R.string.common_distance
    ),
    SLOPE(
        iconRes = R.drawable.ic_metric_slope,
        priority = 30,
        titleRes = R.string.common_slope
    ),
    CALORIES(
        iconRes = R.drawable.ic_metric_calories,
        priority = 20,
        titleRes = R.string.common_energie_calories
    ),
    WORKOUT_MODE(
        iconRes = R.drawable.ic_workout_mode_heart_rate,
        priority = 20,
        titleRes = R.string.common_workout_mode
    ),
    /**
     * Title and subtitle both point at the same plurals resource, unlike the string titles used by
     * the constants above.
     */
    VIDEO_QUANTITY(
        iconRes = R.drawable.ic_vide_path_camera,
        priority = 20,
        titleRes = R.plurals.common_videos_count_plural,
        subtitleRes = R.plurals.common_videos_count_plural
    ),
    NUMBER_PARTICIPANTS(
        iconRes = R.drawable.ic_metric_participants,
        priority = 35,
        titleRes = R.plurals.common_participants_count_plural,
        subtitleRes = R.plurals.common_participants_count_plural
    ),
    AVERAGE_SPEED(
        iconRes = R.drawable.ic_metric_speed,
        priority = 20,
        titleRes = R.string.common_average_speed
    ),
    AVERAGE_MAX_POWER(
        iconRes = R.drawable.ic_metric_power,
        priority = 20,
        titleRes = R.string.gps_max_power
    ),
    AVERAGE_MAX_DISTANCE(
        iconRes = R.drawable.ic_metric_distance,
        priority = 10,
        titleRes = R.string.common_average_distance
    ),
    AVERAGE_MAX_SLOPE(
        iconRes = R.drawable.ic_metric_slope,
        priority = 30,
        titleRes = R.string.common_average_slope
    ),
    AVERAGE_MAX_SPEED(
        iconRes = R.drawable.ic_metric_speed,
        priority = 20,
        titleRes = R.string.common_average_max_speed
    ),
    /**
     * The four constants from here on all use priority 0 and have no subtitle.
     */
    MIX(
       iconRes = R.drawable.ic_ribbon_mix,
        titleRes = R.string.common_special_videos_mix,
        priority = 0
    ),
    TREASURE(
       iconRes = R.drawable.ic_airplane_emoji,
        titleRes = R.string.common_special_videos_treasure,
        priority = 0
    ),
    FREQUENCY_WEEKLY(
       iconRes = R.drawable.ic_activity_frequency,
        titleRes = R.string.common_special_videos_frequency_weekly,
        priority = 0
    ),
    FREQUENCY(
       iconRes = R.drawable.ic_activity_frequency,
        titleRes = R.string.common_special_videos_frequency,
        priority = 0
    );


    override fun describeContents() = 0

    /**
     * Writes only the constant's name, so renaming a constant changes what is written and what
     * valueOf accepts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply { writeString(this@Metric.name) }
    }

    class MetricCreator : Parcelable.Creator<Metric> {
        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant, and the !!
         * throws if the parcel held a null string.
         */
        override fun createFromParcel(parcel: Parcel): Metric = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Metric?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Metric> = MetricCreator()
    }
}
