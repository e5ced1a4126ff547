package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.video.ScenicObject

/**
 * Each upstream list becomes one page with fixed limit 10 and page 0, whatever its size; no sort and
 * no filters.
 */
internal class ScenicObjectListFlow(
    private val upstream: FlowBuilder<List<ScenicObject>>,
) : Flow<ResourcePaginated<ScenicObject>> {
    override suspend fun collect(collector: FlowCollector<in ResourcePaginated<ScenicObject>>) {
        upstream.collect { list: List<ScenicObject> ->
            collector.emit(
                ResourcePaginated(
                    limit = 10,
                    currentPage = 0,
                    sort = null,
                    filters = emptyMap(),
                    data = list,
                ),
            )
        }
    }
}
