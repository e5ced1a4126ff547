/*
 * Keeps a thread-safe queue of pending callbacks; submit wraps a navigation callback in an
 * ActionInvoker5 and runs it within the given scope.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

internal class PendingRequestQueue(private val scope: CoroutineScope2) {
    val pending: ConcurrentLinkedQueue<ActionCallback4> = ConcurrentLinkedQueue()

    suspend fun submit(callback: NavigationEvents) {
        val block = ActionInvoker5(this, callback, null)
        CoroutineLauncher3.runScoped(scope, block)
    }
}
