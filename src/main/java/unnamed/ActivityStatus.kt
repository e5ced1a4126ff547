package unnamed

/**
 * Where an event or challenge stands in time.
 */
enum class ActivityStatus {
    UPCOMING,
    ACTIVE,
    COMPLETED
}
