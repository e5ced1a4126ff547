/*
 * Adapts a collector of paginated ScenicObject results to accept any value type by casting each
 * value to a ScenicObject list and wrapping it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.video.ScenicObject

class ObjectListCollector<T>(
    val collector: FlowCollector<ResourcePaginated<ScenicObject>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val list = value as List<ScenicObject>
        collector.emit(ResourcePaginated(data = list))
    }
}
