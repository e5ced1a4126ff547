/*
 * Fetches equipment from the repository's data source, filtered by ids, names, tags and
 * categories, and wraps the response in a paged flow mapped by EquipmentMapper(1). Every item of
 * that flow is re-emitted into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EquipmentLoader(
    private val repository: ExerciseRepository,
    private val ids: List<String>,
    private val names: List<String>,
    private val tags: List<String>,
    private val categories: List<String>
) {
    suspend fun load(collector: FlowCollector<Any?>) {
        val ds = repository.dataSource

        val response = ds.fetchAll(ids, names, tags, categories)

        val dx = ContentPager.pagedFlow(
            repository, response, "getAllEquipments", null, EquipmentMapper(1), null, 20
        )

        collector.emitAll(dx)
    }
}
