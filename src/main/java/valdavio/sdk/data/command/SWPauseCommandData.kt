/*
 * Pause command: a SWCommandData whose command is set to code 2 at construction.
 */
package valdavio.sdk.data.command

class SWPauseCommandData : SWCommandData() {

    init {
        this.command = SWCommandType.Pause.commandTypeCode
    }
}
