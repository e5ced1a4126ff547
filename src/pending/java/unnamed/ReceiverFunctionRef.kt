/*
 * Adapts a ModifierHolder into a no-argument function that calls perform.
 */
package unnamed

internal class ReceiverFunctionRef(private val receiver: ModifierHolder) : () -> Unit {
    override fun invoke() {
        receiver.perform()
    }
}
