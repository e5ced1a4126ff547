/*
 * Command kinds with integer codes 0 to 4, plus Unknown at -1, used in SWCommandData.command.
 */
package valdavio.sdk.data.command

enum class SWCommandType {
    Unknown,
    Start,
    Stop,
    Pause,
    Speed,
    Incline;

    /**
     * These codes are what the subclasses write into command and what fromCommandCode reads back.
     */
    val commandTypeCode: Int
        get() = when (this) {
            SWCommandType.Start -> 0
            SWCommandType.Stop -> 1
            SWCommandType.Pause -> 2
            SWCommandType.Speed -> 3
            SWCommandType.Incline -> 4
            SWCommandType.Unknown -> -1
        }

    /**
     * Each string matches the constant's name.
     */
    override fun toString(): String {
        when (this) {
            SWCommandType.Start -> return "Start"
            SWCommandType.Stop -> return "Stop"
            SWCommandType.Pause -> return "Pause"
            SWCommandType.Speed -> return "Speed"
            SWCommandType.Incline -> return "Incline"
            SWCommandType.Unknown -> return "Unknown"
        }
    }

    companion object {
        /**
         * Any code outside -1 to 4, for example 5, falls back to Unknown, which makes
         * SWCommandData.commandData return null.
         */
        fun fromCommandCode(commandCode: Int): SWCommandType {
            when (commandCode) {
                -1 -> return Unknown
                0 -> return Start
                1 -> return Stop
                2 -> return Pause
                3 -> return Speed
                4 -> return Incline
            }
            return Unknown
        }
    }

}
