/*
 * Callback that cancels the source's scope, releases it, then closes its main and optional
 * secondary connections.
 */
package unnamed

class ShutdownAction(private val receiver: ActionSource) : () -> Unit {
    override fun invoke() {
        CoroutineScopes.cancelScope(receiver.coroutineScope, null)
        receiver.release()
        val manager = receiver.connectionManager
        manager.connection.close()
        manager.secondaryConnection?.close()
    }
}
