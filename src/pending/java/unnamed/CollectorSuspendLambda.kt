/*
 * Suspend callback that first stores each FloatMapper2 as the host's currentValue, then runs
 * dataConsumer with the host's collector.
 */
package unnamed

class CollectorSuspendLambda(
    val collectorHost: CollectorHost,
    val dataConsumer: suspend (TimeMapper) -> Unit
) : suspend (FloatMapper2) -> Unit {
    override suspend fun invoke(p0: FloatMapper2) {
        collectorHost.currentValue = p0
        dataConsumer(collectorHost.collector)
    }
}
