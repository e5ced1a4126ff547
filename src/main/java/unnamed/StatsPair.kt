package unnamed

/** The outdoor training's running figures: the average of a series and the count of samples. */
data class StatsPair(val average: Int, val count: Int) {
    /** The average, as the outdoor screen's average power shows it. */
    val power: Int get() = average

    /** The count, as the outdoor screen's laps show it. */
    val laps: Int get() = count
}
