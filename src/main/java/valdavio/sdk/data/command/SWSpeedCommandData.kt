/*
 * Speed command: keeps the target in val1 and command code 3.
 */
package valdavio.sdk.data.command

class SWSpeedCommandData : SWCommandData {
    /**
     * Truncates toward zero, so 5.9 reads as 5.
     */
    val speed: Int
        get() = val1.toInt()

    constructor(speed: Int) {
        this.val1 = speed.toDouble()
        this.command = SWCommandType.Speed.commandTypeCode
    }

    constructor(speed: Double) {
        this.val1 = speed
        this.command = SWCommandType.Speed.commandTypeCode
    }
}
