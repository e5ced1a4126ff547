/*
 * Adapts a throwable callback by forwarding each throwable to the receiver's handleException.
 */
package unnamed

internal class ErrorHandlerReference(private val receiver: AbstractJobNode) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        this.receiver.handleException(t)
    }
}
