/*
 * Turns each upstream value into a flow via transform by wrapping the downstream collector in
 * MappedCollector, producing a flow of flows.
 */
package unnamed

class MappedFlow(
    private val upstream: CatchingFlow,
    private val transform: suspend (Any?) -> Flow4<Any?>
) : Flow4<Flow4<Any?>> {

    override suspend fun collect(collector: FlowCollector3<Flow4<Any?>>) {
        upstream.collect(
            MappedCollector(collector, transform)
        )
    }
}
