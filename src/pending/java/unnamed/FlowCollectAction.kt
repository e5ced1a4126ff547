/*
 * Runs a MutateBlock through the host controller's mutex at default priority.
 */
package unnamed

// Class: FlowCollectAction
class FlowCollectAction(val host: PagedDelegateView) {
    suspend fun run() {
        val mutex = host.controller.mutex
        mutex.mutate(MutationPriority.Default, MutateBlock(2, null))
    }
}
