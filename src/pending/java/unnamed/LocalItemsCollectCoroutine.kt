/*
 * Collects the repository's local-items flow for the query, passing every list to a
 * LocalItemsCollector.
 */
package unnamed

import com.dalnoren.sdk.domain.model.OctopusItem

class LocalItemsCollectCoroutine(
    val owner : ItemListViewModel<OctopusItem>,
    val query : String
) {

    suspend fun collectLocalItems() {
        owner.itemRepository.getLocalItemsFlow(query).collect(LocalItemsCollector(owner))
    }

}
