/*
 * Loads one page of new scenic videos for a sport and emits it as a paginated resource. The
 * service is asked for the pager's current page, ten items per page, and the call is wrapped with
 * the repository's default request handling. ScenicObjectFlow and its PagedListMapper then turn
 * each emitted list into a ResourcePaginated before it reaches the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.api.ScenicVideoService
import com.jalrilia.training.JalriliaSport
import com.jalrilia.video.ScenicObject

class ScenicObjectsLoader(
    private val owner: ChallengeRepository2,
    private val sport: JalriliaSport,
    private val scenicPager: ResourcePaginated<ScenicObject>
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResourcePaginated<ScenicObject>>
    ) {
        val scenicService: ScenicVideoService = owner.scenicService
        val key = sport.apiName

        // Only the page number is read from the incoming pager; its existing data is not carried
        // into the result.
        val page = scenicPager.currentPage

        val source1 = scenicService.getNewScenics(
            sportKey = key,
            page = page,
            perPage = 10
        )
        val source2 = BaseRemoteRepository.requestWithDefaults1(
            owner,
            source1,
            "getNewContent",
            errorMapper = RethrowingFunction1(1)
        )

        val source = ScenicObjectFlow(source2)

        FlowUtils.emitAll(collector, source)
    }

    class ScenicObjectFlow(
        private val source: Flow<List<ScenicObject>>
    ) : Flow<ResourcePaginated<ScenicObject>> {
        override suspend fun collect(
            collector: FlowCollector<ResourcePaginated<ScenicObject>>
        ) {
            // Each list from the request flow passes through the mapper before it reaches the
            // downstream collector.
            source.collect(PagedListMapper(collector))
        }

        class PagedListMapper(
            private val collector: FlowCollector<ResourcePaginated<ScenicObject>>
        ) : FlowCollector<List<ScenicObject>> {
            override suspend fun emit(value: List<ScenicObject>) {
                // Only the data field is set, so other paging fields keep their defaults.
                val data = ResourcePaginated<ScenicObject>(
                    data = value
                )
                collector.emit(data)
            }
        }
    }
}
