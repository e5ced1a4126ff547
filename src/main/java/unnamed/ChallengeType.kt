package unnamed

/**
 * What a personal challenge counts: distance, training time, number of sessions or calories.
 */
enum class ChallengeType {
    DISTANCE,
    DURATION,
    FREQUENCY,
    KCAL
}
