/*
 * Carries one device event as a numeric code plus ten double payload slots. eventType turns the
 * code into an SWEventType, and the meaning of each slot depends on that type; SWTcpClientService
 * reads val1 to val4 for some events.
 */
package valdavio.sdk.data.event

class SWEventData {
    var event = 0

    var val1 = 0.0

    var val2 = 0.0

    var val3 = 0.0

    var val4 = 0.0

    var val5 = 0.0

    var val6 = 0.0

    var val7 = 0.0

    var val8 = 0.0

    var val9 = 0.0

    var val10 = 0.0

    val eventType: SWEventType
        get() {
            // Codes 1 to 12 map in order; 0, negatives and anything above 12 fall back to Unknown.
            var type: SWEventType = SWEventType.Unknown
            when (event) {
                1 -> type = SWEventType.StandBy
                2 -> type = SWEventType.Starting
                3 -> type = SWEventType.Run
                4 -> type = SWEventType.CountingDown
                5 -> type = SWEventType.Pause
                6 -> type = SWEventType.Pausing
                7 -> type = SWEventType.ResumeFromPause
                8 -> type = SWEventType.Stopping
                9 -> type = SWEventType.Error
                10 -> type = SWEventType.FinishWorkout
                11 -> type = SWEventType.SpeedChanged
                12 -> type = SWEventType.InclineChanged
                0 -> {}
                else -> {}
            }

            return type
        }

    override fun toString(): String {
        // Prints the raw code next to the derived type.
        return "SWEventDat -> code: " + event + " type: " + eventType
    }
}
