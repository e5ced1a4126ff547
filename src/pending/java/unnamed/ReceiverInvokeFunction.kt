/*
 * Adapts the receiver's performTotalClean call into a no-argument function returning Unit.
 */
package unnamed

class ReceiverInvokeFunction(
    private val receiver: GamificationViewModel2
) : () -> Unit {

    override fun invoke() {
        receiver.performTotalClean()
    }
}
