/*
 * Incline command: keeps the target in val1 and command code 4.
 */
package valdavio.sdk.data.command

class SWInclineCommandData : SWCommandData {
    /**
     * Truncates toward zero: 3.7 reads back as 3.
     */
    val incline: Int
        get() = val1.toInt()

    constructor(incline: Int) {
        this.val1 = incline.toDouble()
        this.command = SWCommandType.Incline.commandTypeCode
    }

    constructor(incline: Double) {
        this.val1 = incline
        this.command = SWCommandType.Incline.commandTypeCode
    }
}
