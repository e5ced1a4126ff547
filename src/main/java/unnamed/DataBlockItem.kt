package unnamed

/**
 * The training values a data block of the training screen can show.
 */
enum class DataBlockItem {
    DURATION,
    DISTANCE,
    SPEED,
    AVERAGE_SPEED,
    PACE,
    AVERAGE_PACE,
    CADENCE,
    AVERAGE_CADENCE,
    POWER,
    AVERAGE_POWER,
    BPM,
    AVERAGE_BPM,
    CALORIES,
    ELEVATION,
    AREAS
}
