/*
 * Wraps the upstream size flow so each collector goes through SizeFilterCollector.
 */
package unnamed

internal class SizeFilteredFlow(private val upstream: FlowBuilder<FloatSize>) : Flow4<FloatSize> {
    override suspend fun collect(collector: FlowCollector3<FloatSize>) {
        upstream.collect(SizeFilterCollector(collector))
    }
}
