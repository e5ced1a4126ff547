/*
 * Wraps an ActionReceiver as a no-argument function that calls its onAction.
 */
package unnamed

internal class ActionFunctionReference(private val receiver: ActionReceiver) : () -> Unit {
    override fun invoke() {
        receiver.onAction()
    }
}
