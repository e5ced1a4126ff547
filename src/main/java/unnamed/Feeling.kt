package unnamed

/** A feeling given after a training, by the score the backend keeps for it. */
data class Feeling(val score: Int)
