/*
 * Wraps receiver.trigger() as a no-argument function and calls it on every invoke.
 */
package unnamed

class ReceiverInvokeReference2(private val receiver: ModifierHolder) : () -> Unit {
	override fun invoke() {
		receiver.trigger()
	}
}
