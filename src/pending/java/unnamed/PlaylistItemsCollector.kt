/*
 * Rebuilds the conversation state's item list from every cached entry except the one whose id
 * equals the excluded id. The list is sorted, the new state's entries are written back into the
 * owner's cache, and that state is returned.
 */
package unnamed

class PlaylistItemsCollector(
    private val state: ConversationState2,
    private val owner: ConversationRepository,
    private val excludedId: String
) {
    fun collect(): ConversationState2 {
        val cacheValues = MapAccess.asMap(owner.cache.store).values
        val list = mutableListOf<ActivityItem>()
        for (item in cacheValues) {
            if (item.id() != excludedId) {
                list.add(owner.resources.toItem(item, state.options))
            }
        }

        // Sorting is skipped for zero or one item, since their order cannot change.
        if (list.size > 1) {
            CollectionsBase.sort(ActivityItemComparator(), list)
        }

        val newState = ConversationStates.withItems(state, ItemLists.of(CollectionUtils.toList(list)))
        owner.replaceCache(newState.cacheEntries)
        return newState
    }
}
