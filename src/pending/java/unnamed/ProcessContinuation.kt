/*
 * Suspending callable that forwards to the service's reconnect and returns its result unchanged.
 */
package unnamed

class ProcessContinuation(private val owner: ConversationService) {
    suspend operator fun invoke(): Any? {
        return owner.reconnect()
    }
}
