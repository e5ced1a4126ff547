/*
 * Zero-argument callback that calls trigger on the held receiver.
 */
package unnamed

class ReceiverCallAction(private val receiver: ContextHolder4) :
    () -> Unit {
    public override fun invoke() {
        receiver.trigger()
    }
}
