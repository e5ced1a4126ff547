/*
 * Sets the marker property of the given action event to Unit.
 */
package unnamed

class ClearSettingLambda() : Function1<ActionEvent, Unit> {
    public override fun invoke(receiver: ActionEvent) {
        receiver.set(PropertyKeys.marker, Unit)
    }
}
