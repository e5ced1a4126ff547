/*
 * Turns activity and conversation data into ConversationState2 values and keeps ItemCache in step
 * with them. Conversion runs through ConvertItemsLambda or ConvertConversationsLambda on the
 * injected dispatcher. The results are then sorted, stripped of the ActivityItem.PLACEHOLDER entry
 * and written to the cache, and the returned state is rebuilt from the cache's map. Placeholder
 * helpers add, update or filter that entry. syncConversations rebuilds the cache wholesale from
 * one API page.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class ConversationRepository(
    val api: FormApi,
    val dispatcher: WorkDispatcher,
    val resources: ActivityItemMapper,
    val cache: ItemCache
) {

    // Bit 8 of the mask drops forceLoading to false, bit 0x10 switches showPlaceholder off.
    suspend fun fetchWithDefaults(
        s: String,
        session: Session2,
        state: ConversationState2,
        forceLoading: Boolean,
        mask: Int
    ): Any? {
        // Example: mask 0x18 clears forceLoading and sets showPlaceholder false, while mask 0
        // keeps the caller's flag and shows the placeholder.
        var forceLoading2 = forceLoading
        if (mask and 8 != 0) {
            forceLoading2 = false
        }
        val showPlaceholder = mask and 0x10 == 0
        // The whole ExecuteLambda body runs on dispatcher, and this call suspends until it
        // finishes, passing its result back unchanged.
        return withContext(dispatcher) {
            ExecuteLambda(this@ConversationRepository, s, state, session, forceLoading2, showPlaceholder).invoke(this)
        }
    }

    fun resetEntry(item: ActivityItem): ActivityItem.Standard {
        // Any item that is not ActivityItem.Standard throws ClassCastException here.
        return (item as ActivityItem.Standard).copy(count = 0)
    }

    fun buildPlaceholderItem(
        item: ActivityItem,
        state: ConversationState2,
        items: Collection<ActivityItem>
    ): ConversationState2 {
        val list = ArrayList<ActivityItem>()
        var found = false

        // Order is kept: the entry sharing item's id is swapped for item, and all others are
        // refreshed with state.metadata. Example: items [A, B] with item B2 give [updated A, B2]
        // before sorting, while item C is appended as a third entry.
        for (existing in items) {
            if (existing.id == item.id) {
                list.add(item)
                found = true
            } else {
                list.add(resources.updateItem(existing, state.metadata))
            }
        }

        if (!found) {
            list.add(item)
        }

        if (list.size > 1) {
            CollectionUtils3.sortWith(ActivityItemComparator(), list)
        }

        return LoadResult.withItems(state, ItemLists.from(CollectionUtils.toList(list)))
    }

    fun withoutPlaceholders(list: ArrayList<ActivityItem>): ArrayList<ActivityItem> {
        val result = ArrayList<ActivityItem>()
        for (item in list) {
            // Drops every entry whose id equals ActivityItem.PLACEHOLDER, so a list holding only
            // the placeholder comes back empty.
            if (item.id != ActivityItem.PLACEHOLDER) {
                result.add(item)
            }
        }
        return result
    }

    // Bit 1 of the mask clears forceLoading, bit 2 turns a non-success into FAILED instead of LOADING.
    fun withLoadStatus(forceLoading: Boolean, state: ConversationState2, mask: Int): ConversationState2 {
        // Example: forceLoading true with mask 0 gives SUCCESS, mask 1 gives LOADING and mask 3
        // gives FAILED.
        var success = forceLoading
        var loading = true
        if (mask and 1 != 0) {
            success = false
        }
        if (mask and 2 != 0) {
            loading = false
        }
        val status = when {
            success -> ConnectionStatus2.SUCCESS
            loading -> ConnectionStatus2.LOADING
            else -> ConnectionStatus2.FAILED
        }
        val updated = state.copy(status = status)
        status.toString()
        return updated
    }

    // Adds the placeholder entry, or switches the state of an existing one.
    fun applyPlaceholder(
        items: ItemList<out ActivityItem>,
        placeholderState: ActivityItem.PlaceholderState,
        style: PlaceholderStyle
    ): ItemList<ActivityItem> {
        val list = ArrayList<ActivityItem>(items)
        // The label comes from a string resource of the mapper's context.
        val text = resources.context.getString(2132020718)
        val placeholder = ActivityItem.Placeholder(
            ActivityItem.PLACEHOLDER,
            style.icon,
            style.tint,
            placeholderState,
            text
        )
        // The first entry with the placeholder id that is an ActivityItem.Placeholder returns
        // early. It sets every Placeholder in the list to the requested state when that differs,
        // so the entry is never duplicated, and NONE is stored as a state rather than removing it.
        items.map { item ->
            if (placeholder.id == item.id && item is ActivityItem.Placeholder) {
                val target = placeholder.state
                val updated = if (target != item.state) {
                    list.map { entry ->
                        if (entry is ActivityItem.Placeholder) entry.copy(state = target) else entry
                    }
                } else {
                    list
                }
                return ItemLists.from(updated)
            }
        }
        // This point is reached only when no placeholder exists; NONE then adds nothing and the
        // result is a copy of items.
        if (placeholderState != ActivityItem.PlaceholderState.NONE) {
            list.add(placeholder)
        }
        return ItemLists.from(list)
    }

    suspend fun convertAndStore(
        state: ConversationState2,
        status: LoadStatus,
        list: List<ActivityItem>,
        forceLoading: Boolean
    ): ConversationState2 {
        val items = withContext(dispatcher) {
            ConvertItemsLambda(list, this@ConversationRepository, state).invoke(this)
        }
        // An empty conversion leaves the cache untouched and only updates the status.
        return if (!items.isEmpty()) {
            cache.add(items)
            LoadResult.withResult(state, status, items, forceLoading)
        } else {
            LoadResult.withStatus(state, status)
        }
    }

    suspend fun reloadState(
        list: List<ActivityItem>,
        state: ConversationState2,
        forceLoading: Boolean
    ): ConversationState2 {
        val converted = withContext(dispatcher) {
            ConvertItemsLambda(list, this@ConversationRepository, state).invoke(this)
        }
        // The steps run in this order: sort, drop the placeholder, add to the cache, then read the
        // cache back. The state therefore lists every cached entry, not only the ones converted
        // here.
        val items = CollectionUtils.sorted(converted, state.lastUpdatedAt)
        val items2 = withoutPlaceholders(items)
        cache.add(items2)

        // This local shadows the cache property, and lastUpdatedAt becomes the cache's entry
        // count, e.g. 12 cached entries give 12.
        val cache = cache.map
        return state.copy(
            participants = ItemLists.from(MapViews.readOnly(cache).values),
            hasMore = forceLoading,
            lastUpdatedAt = MapViews.readOnly(cache).size
        )
    }

    suspend fun syncConversations(state: ConversationState2, forceLoading: Boolean, page: Int): ConversationState2 {
        return try {
            val outcome = api.getConversations(page)
            when (outcome) {
                is LoadOutcome.Success -> {
                    val data = outcome.value
                    val converted = withContext(dispatcher) {
                        ConvertConversationsLambda(data.conversations, this@ConversationRepository, state).invoke(this)
                    }
                    // replaceCache clears first, so entries missing from this page are gone before
                    // the values are read back and sorted for the result.
                    replaceCache(withoutPlaceholders(CollectionUtils.sorted(converted, state.lastUpdatedAt)))
                    val conversations = CollectionUtils.sortedWith(
                        MapViews.readOnly(cache.map).values,
                        ConversationComparator()
                    )
                    LoadResult.withResult(
                        state,
                        LoadStatus.SUCCESS,
                        conversations,
                        data.hasMore,
                        MapViews.readOnly(cache.map).values.size
                    )
                }
                is LoadOutcome.Failure -> {
                    // A failed call changes the status only when forceLoading is set; otherwise
                    // the caller's state is returned as is.
                    if (forceLoading) {
                        LoadResult.withStatus(state, LoadStatus.FAILED_CONVERSATIONS)
                    } else {
                        state
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, while any other exception is
            // reported as FAILED_CONVERSATIONS.
            if (e is CancellationException) { throw e }
            LoadResult.withStatus(state, LoadStatus.FAILED_CONVERSATIONS)
        }
    }

    fun replaceCache(list: List<ActivityItem>) {
        // Clearing before adding makes list the cache's whole content; in the other order the new
        // entries would be wiped.
        cache.map.clear()
        cache.add(list)
    }
}
