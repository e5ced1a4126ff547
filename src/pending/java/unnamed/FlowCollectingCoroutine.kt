/*
 * Collects owner.logger.updates and passes each RequestFactory2 to the owner's SendContinuation in
 * emission order, suspending inside collect; the scope argument is unused.
 */
package unnamed

internal class FlowCollectingCoroutine(private val owner: ConnectionSession) : suspend (jl5) -> Unit {
    override suspend fun invoke(scope: jl5) {
        val updates = owner.logger.updates
        val collector = ItemCollector(owner)
        updates.collect(collector)
    }

    private class ItemCollector(private val owner: ConnectionSession) : w89<RequestFactory2> {
        override suspend fun emit(value: RequestFactory2) {
            owner.SendContinuation(value)
        }
    }
}
