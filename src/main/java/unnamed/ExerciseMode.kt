package unnamed

/**
 * What a measured filter option measures: the duration and distance filters' ranges and the range
 * filters of speed, positive slope and power.
 */
enum class ExerciseMode {
    DURATION,
    DISTANCE,
    SPEED,
    ELEVATION,
    POWER,
}
