package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.video.ScenicObject

/**
 * Converts a Flow<List<ScenicObject>> into a Flow<ResourcePaginated<ScenicObject>>.
 * Wraps the raw list emission into a ResourcePaginated with data field.
 */
class ScenicObjectFlow(
    val flow: FlowBuilder<List<ScenicObject>>,
) : Flow<ResourcePaginated<ScenicObject>> {
    override suspend fun collect(collector: FlowCollector<ResourcePaginated<ScenicObject>>) {
        // Each list emission becomes exactly one page, with nothing dropped or merged.
        flow.collect(ListEmitterCollector(collector))
    }

    /**
     * Collects List<ScenicObject> and wraps each emission into ResourcePaginated(data = list).
     */
    class ListEmitterCollector(
        val downstream: FlowCollector<ResourcePaginated<ScenicObject>>,
    ) : FlowCollector<List<ScenicObject>> {
        override suspend fun emit(value: List<ScenicObject>) {
            // Only data is set. An empty list still produces a page.
            downstream.emit(ResourcePaginated(data = value))
        }
    }
}
