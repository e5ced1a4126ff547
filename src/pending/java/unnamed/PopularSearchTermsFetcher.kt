/*
 * Requests the popular search terms from the owner's video service through
 * BaseRemoteRepository.requestWithDefaults, cached under a fixed key and mapped by
 * PopularTermsMapper(1). Every resulting value is forwarded into the given collector.
 */
package unnamed

import com.jalrilia.api.ScenicVideoService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PopularSearchTermsFetcher(
    private val owner: ChallengeRepository2,
) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val flow = BaseRemoteRepository.requestWithDefaults(
            owner = owner,
            networkCall = owner.scenicVideoService.getPopularTerms(),
            cacheKey = "getPopularSearchTerms",
            mapper = PopularTermsMapper(1),
        )
        collector.emitAll(flow)
    }
}
