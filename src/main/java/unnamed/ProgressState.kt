package unnamed

/**
 * How far a training has got towards its goal: the current and total amount of its measure (time,
 * distance...), and the share done in percent.
 */
data class ProgressState(
    val currentProgress: Float = 0f,
    val totalProgress: Float = 0f,
    // The distance and the elapsed time the training service's indoor notification shows.
    val userDistance: Float = 0f,
    val elapsedTime: Long = 0L,
) {
    val progressValue: Float
        get() = currentProgress

    val percent: Int
        get() = if (totalProgress > 0f) (currentProgress * 100f / totalProgress).toInt() else 0
}
