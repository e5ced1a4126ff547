/*
 * Base for device commands: an integer command code plus ten numeric slots, serialised to JSON
 * with Gson through message. commandType decodes the code, and commandData rebuilds the matching
 * typed subclass from it.
 */
package valdavio.sdk.data.command

import com.google.gson.Gson

open class SWCommandData {
    var command: Int = 0
    var val1: Double = 0.0
    var val2: Double = 0.0
    var val3: Double = 0.0
    var val4: Double = 0.0
    var val5: Double = 0.0
    var val6: Double = 0.0
    var val7: Double = 0.0
    var val8: Double = 0.0
    var val9: Double = 0.0
    var val10: Double = 0.0

    val message: String
        get() = Gson().toJson(this)

    /**
     * Start, Stop and Pause rebuild without values; Incline and Speed copy only val1, so val2 to
     * val10 are dropped. Unknown yields null.
     */
    val commandData: SWCommandData?
        get() {
            val commandType = commandType
            return when (commandType) {
                SWCommandType.Start -> {
                    SWStartCommandData()
                }
                SWCommandType.Stop -> {
                    SWStopCommandData()
                }
                SWCommandType.Pause -> {
                    SWPauseCommandData()
                }
                SWCommandType.Incline -> {
                    SWInclineCommandData(this.val1)
                }
                SWCommandType.Speed -> {
                    SWSpeedCommandData(this.val1)
                }
                SWCommandType.Unknown -> {
                    null
                }
            }
        }


    /**
     * A fresh instance has command 0, which decodes as Start.
     */
    val commandType: SWCommandType
        get() {
            return SWCommandType.fromCommandCode(command)
        }


}
