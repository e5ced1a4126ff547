/*
 * Passes each action event and the stored flag to ActionDispatcher5.applyFlag.
 */
package unnamed

class FlagSetLambda(
    val enabled: Boolean,
) : Function1<ActionEvent, Unit> {
    override fun invoke(actionEvent: ActionEvent) {
        ActionDispatcher5.applyFlag(actionEvent, enabled)
    }
}
