package unnamed

/**
 * Written from its callers (no file holds it): the status a training is finished with (the player
 * screen's view model finishes with RECORDING when the video ends). The pending
 * TrainingScreenContent7 also reads PREPARING and STOP by name.
 */
enum class TrainingStatus {
    PREPARING,
    RECORDING,
    STOP
}
