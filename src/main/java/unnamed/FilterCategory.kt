package unnamed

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
}
