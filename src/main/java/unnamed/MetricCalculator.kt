package unnamed

/** Built new with each tracking session (the app component's case 65), which keeps it. */
class MetricCalculator {
    /** Consecutive true inputs; a false input resets it to 0 (StreakCounter). */
    @JvmField var streak = 0
}
