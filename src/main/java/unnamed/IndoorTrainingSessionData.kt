/*
 * Holds one indoor training session's totals and averages as an immutable data class. Every field
 * defaults to zero or false, so an empty session can be built with no arguments.
 */
package unnamed

data class IndoorTrainingSessionData(
    val accumulatedWatt: Long = 0L,
    val accumulatedCalories: Int = 0,
    val distanceMeters: Int = 0,
    val elapsedTimeSeconds: Long = 0L,
    val averagePowerWatts: Int = 0,
    val averagePowerCadenceRpm: Int = 0,
    val averageSpeedKmh: Float = 0f,
    val averageHeartRate: Int = 0,
    val isSlipStream: Boolean? = false,
    val currentSlope: Float = 0f,
    val levelOffset: Float = 0f,
    val elevationGain: Float = 0f,
) {
    /**
     * Prints one field per line, each after a leading bar, with a unit suffix where one applies. A
     * null isSlipStream prints as the text null.
     */
    override fun toString(): String =
        "IndoorTrainingSessionData:\n" +
            "| accumulatedWatt=$accumulatedWatt W\n" +
            "| accumulatedCalories=$accumulatedCalories kcal\n" +
            "| distanceMeters=$distanceMeters m\n" +
            "| elapsedTimeSeconds=$elapsedTimeSeconds s\n" +
            "| averagePowerWatts=$averagePowerWatts W\n" +
            "| averagePowerCadenceRpm=$averagePowerCadenceRpm rpm\n" +
            "| averageSpeedKmh=$averageSpeedKmh km/h\n" +
            "| isSlipStream=$isSlipStream\n" +
            "| currentSlope=$currentSlope\n" +
            "| levelOffset=$levelOffset\n" +
            "| elevationGain=$elevationGain m\n"
}
