package unnamed

/** The outdoor training's running figures: the average of a series and the count of samples. */
data class StatsPair(val average: Int, val count: Int)
