/*
 * Disables the held PlayerControl on each invoke, via setEnabled(false).
 */
package unnamed

class ReceiverFlagFalseFunction(
    private val receiver: PlayerControl,
) : () -> Unit {
    override fun invoke() {
        receiver.setEnabled(false)
    }
}
