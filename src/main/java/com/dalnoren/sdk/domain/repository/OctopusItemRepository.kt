/*
 * Generic contract for one kind of item, typed by its item, draft and creation error. Local flows
 * expose stored items by feed or by id, while remote calls fetch items, counters and reactions.
 * The fetch overloads share one request-based form built from FetchRequest, and orphan cleanup
 * runs on local data.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError

import kotlinx.coroutines.flow.Flow

interface OctopusItemRepository<Item : OctopusItem, Draft : OctopusItem.Draft, Error : OctopusItem.CreationError> {

    //region local operations
    fun getLocalItemsFlow(feedId: String): Flow<List<Item>>
    /**
     * The nullable item type lets the flow emit null for an id with no local item.
     */
    fun getLocalItemFlow(id: String): Flow<Item?>
    suspend fun deleteLocalOrphanedItems()
    //endregion

    //region remote operations
    suspend fun fetchItem(
        id: String,
        incrementViewCount: Boolean = false,
    ): OctopusResult<*, *>

    /**
     * Turns each id into a FetchRequest.Full with no view increment and sends no child requests;
     * ids "a" and "b" become two Full requests.
     */
    suspend fun fetchItems(
        itemIds: List<String>,
    ): OctopusResult<*, *> = fetchItems(
        requests = itemIds.map { FetchRequest.Full(it) },
        childRequests = emptyList(),
    )

    /**
     * Only feedId is required; pageSize and pageCursor both default to null.
     */
    suspend fun fetchItems(
        feedId: String,
        pageSize: Int? = null,
        pageCursor: String? = null,
    ): OctopusResult<*, *>

    /**
     * childRequests defaults to empty, so callers may pass only the top-level requests.
     */
    suspend fun fetchItems(
        requests: List<FetchRequest>,
        childRequests: List<FetchRequest> = emptyList(),
    ): OctopusResult<*, *>

    //region remote operations / counters
    suspend fun fetchCounters(
        id: String,
        incrementViewCount: Boolean = false,
    ): OctopusResult<*, *>

    /**
     * One incrementViewCount flag is given for the whole call, and childIds defaults to empty.
     */
    suspend fun fetchCounters(
        ids: List<String>,
        childIds: List<String> = emptyList(),
        incrementViewCount: Boolean = false,
    ): OctopusResult<*, *>
    //endregion

    suspend fun setReaction(
        item: Item,
        reactionKind: OctopusItem.Reaction.Kind?,
        isContentTranslated: Boolean,
    ): OctopusResult<OctopusItem.Reaction?, ServerError>
    //endregion
}
