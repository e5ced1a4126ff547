/*
 * Copies each repository flow value into the owner state's mapType, falling back to
 * MapType.STANDARD on null.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class AdapterStateCollector(private val owner: EquipmentListViewModel) {

    suspend fun collect() {
        owner.repository.flow.collect { info ->
            owner.state.update { it.copy(mapType = info ?: MapType.STANDARD) }
        }
    }
}
