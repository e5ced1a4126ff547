package unnamed

/**
 * What a tracking session adds up from one sample to the next: the last sample's value (null
 * before the first) and the total so far. A session's reset clears both.
 */
class TrainingAccumulator {
    var lastSample: Float? = null
    var accumulated: Float = 0f
}
