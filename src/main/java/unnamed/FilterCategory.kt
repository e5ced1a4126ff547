package unnamed

import androidx.annotation.StringRes
import com.jalrilia.ContentType
import com.jalrilia.training.R

/**
 * What a content filter filters on; a Filter's type, and the key its stored state is kept under.
 */
enum class FilterCategory {
    SORT,
    DURATION,
    DISTANCE,
    POSITIVE_SLOPE,
    AVERAGE_SPEED,
    AVERAGE_POWER,
    DIFFICULTY,
    EQUIPMENT,
    EQUIPMENT_TYPE,
    WORKOUT_MODE,
    WALK_RUN,
    COUNTRY,
    LANGUAGE,
    TAG,
    QUALITY,
    WITH_SOUND,
    EXCLUDE_COMPLETED,
    AGE,
    GENDER,
    ;

    /** The filter's key: its name in lower case (the key of its single option, the icon of its ranges). */
    val label: String get() = name.lowercase()

    /** The filter's title (filter_title_<label>). */
    @get:StringRes
    val titleRes: Int get() = when (this) {
        SORT -> R.string.filter_title_sort
        DURATION -> R.string.duration
        DISTANCE -> R.string.distance
        POSITIVE_SLOPE -> R.string.elevation
        AVERAGE_SPEED -> R.string.speed
        AVERAGE_POWER -> R.string.filter_title_average_power
        DIFFICULTY -> R.string.difficulty
        EQUIPMENT -> R.string.filter_title_equipment
        EQUIPMENT_TYPE -> R.string.filter_title_equipment_type
        WORKOUT_MODE -> R.string.filter_title_workout_mode
        WALK_RUN -> R.string.filter_title_walk_run
        COUNTRY -> R.string.filter_title_country
        LANGUAGE -> R.string.filter_title_language
        TAG -> R.string.filter_title_tag
        QUALITY -> R.string.filter_title_quality
        WITH_SOUND -> R.string.filter_title_with_sound
        EXCLUDE_COMPLETED -> R.string.filter_title_exclude_completed
        AGE -> R.string.filter_title_age
        GENDER -> R.string.filter_title_gender
    }

    /** The content types the filter applies to: every type (chosen, for review: no file tells them apart). */
    val contentTypes: Map<ContentType, FilterCategory> get() = ContentType.entries.associateWith { this }
}
