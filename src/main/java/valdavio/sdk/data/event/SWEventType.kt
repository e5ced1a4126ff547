/*
 * Lists the device event kinds, each with its numeric code and a printable name. eventCode is the
 * inverse of SWEventData.eventType for codes 1 to 12, so a type converted to a code and back comes
 * out unchanged for every kind except Unknown.
 */
package valdavio.sdk.data.event

enum class SWEventType {
    Unknown,
    StandBy,
    Starting,
    Run,
    CountingDown,
    Pause,
    Pausing,
    ResumeFromPause,
    Stopping,
    Error,
    FinishWorkout,
    SpeedChanged,
    InclineChanged;

    val eventCode: Int
        get() = when (this) {
            StandBy -> 1
            Starting -> 2
            Run -> 3
            CountingDown -> 4
            Pause -> 5
            Pausing -> 6
            ResumeFromPause -> 7
            Stopping -> 8
            Error -> 9
            FinishWorkout -> 10
            SpeedChanged -> 11
            InclineChanged -> 12
            // Unknown has no code of its own; -1 maps back to Unknown in SWEventData.eventType, as
            // 0 does.
            Unknown -> -1
        }

    /**
     * Each name is written out by hand and matches the constant's name, so renaming a constant
     * does not change its printed text.
     */
    override fun toString(): String {
        return when (this) {
            StandBy -> "StandBy"
            Starting -> "Starting"
            Run -> "Run"
            CountingDown -> "CountingDown"
            Pause -> "Pause"
            Pausing -> "Pausing"
            ResumeFromPause -> "ResumeFromPause"
            Stopping -> "Stopping"
            Error -> "Error"
            FinishWorkout -> "FinishWorkout"
            SpeedChanged -> "SpeedChanged"
            InclineChanged -> "InclineChanged"
            Unknown -> "Unknown"
        }
    }

    companion object
}
