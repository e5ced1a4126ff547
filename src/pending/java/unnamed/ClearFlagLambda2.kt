/*
 * When invoked, stores Unit under ActionKeys.flagKey on the event.
 */
package unnamed

object ClearFlagLambda2 : (ActionEvent) -> Unit {
    override fun invoke(event: ActionEvent) {
        event.set(ActionKeys.flagKey, Unit)
    }
}
