/*
 * Each run calls service.execute with both arguments null.
 */
package unnamed

class ServiceCallContinuation(private val service: ConversationService2) {

    suspend fun run() {
        service.execute(null, null)
    }
}
