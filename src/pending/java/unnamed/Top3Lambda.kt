/*
 * Fetches top entries with the given limit, runs them through the source's safeApiCall with
 * Top3Mapper, and forwards all results.
 */
package unnamed

internal class Top3Lambda(
    private val source: WinnersSource,
    private val limit: Int
) : suspend (ValueCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: ValueCollector<Any?>) {
        val response = source.api.fetchTop(limit, null, null, 3, null, null)
        val results = source.safeApiCall(response, "getTop3", mapper = Top3Mapper(0))
        collector.forwardAll(results)
    }
}
