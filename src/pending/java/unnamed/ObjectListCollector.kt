package unnamed

import com.jalrilia.video.ScenicObject

class ObjectListCollector<T>(
    val collector: ValueEmitter<ResourcePaginated<ScenicObject>>
) : ValueEmitter<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Only the List type is checked here; element types are erased.
        val list = value as List<ScenicObject>
        collector.emit(ResourcePaginated(items = list))
    }
}
