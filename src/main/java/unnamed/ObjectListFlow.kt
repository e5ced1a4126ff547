/*
 * Exposes a builder of ScenicObject lists as a flow of paginated results, with every collection
 * going through ObjectListCollector, which wraps each emitted list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.video.ScenicObject

class ObjectListFlow(val upstream: FlowBuilder<List<ScenicObject>>) : Flow<ResourcePaginated<ScenicObject>> {
    override suspend fun collect(collector: FlowCollector<ResourcePaginated<ScenicObject>>) {
        upstream.collect(ObjectListCollector(collector))
    }
}
