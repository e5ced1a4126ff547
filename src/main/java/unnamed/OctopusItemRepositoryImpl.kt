/*
 * Implements a generic item repository on top of a gRPC object service and a local feed store, and
 * leaves item-specific storage to subclasses through the abstract hooks. Remote calls go through
 * grpcClient, and the responses are passed to hooks such as storeItem, saveResponses and
 * saveCounterResponses. Callers then read results back from flows built on itemDao.observeKey.
 * Feed paging writes position-ordered entries so getLocalItemsFlow can rebuild the list, and batch
 * fetches decide for each item whether to request the full object or only its counters. Reaction
 * changes are shown at once, then confirmed from the server reply or rolled back.
 */
package unnamed

import android.content.Context
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.`ReactionServiceProto$DeleteRequest`
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.network.UnknownServerError
import com.dalnoren.sdk.domain.repository.FetchRequest
import com.dalnoren.sdk.domain.repository.OctopusItemRepository
import io.grpc.Status
import io.grpc.StatusException
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Item, Draft and Error tie the repository to one item family. Most constructor dependencies are
 * only forwarded to ProfileRepositoryImpl, while the private ones drive the feed, fetch and
 * reaction logic below.
 */
internal abstract class OctopusItemRepositoryImpl<Item : OctopusItem, Draft : OctopusItem.Draft, Error : OctopusItem.CreationError>(
    context: Context,
    securedDataStore: SecuredDataStore,
    onboardingPreferences: OnboardingPreferences,
    userConfigSource: UserConfigSource,
    currentUserProfileDao: CurrentUserProfileDao,
    private val itemDao: RemoteRepository,
    connectionPolicy: ConnectionPolicy,
    replyNotifier: ReplyNotifier,
    private val feedPageFetcher: FeedRepository,
    protected val grpcClient: OctoObjectClient,
    grpcErrorCodeMapper: GrpcErrorCodeMapper,
    cacheStore: CacheStore2,
    profileMapper: ProfileMapper,
    private val requestMapper: OctopusRequestMapper,
    private val reactionKindMapper: ReactionKindMapper,
) : ProfileRepositoryImpl(
    replyNotifier,
    onboardingPreferences,
    currentUserProfileDao,
    profileMapper,
    securedDataStore,
    userConfigSource,
    cacheStore,
    grpcErrorCodeMapper,
    connectionPolicy,
    context
), OctopusItemRepository<Item, Draft, Error> {
    /**
     * Called by updateReactionCounts with the full recomputed, sorted count list and the user
     * reaction to show for item.
     */
    protected abstract suspend fun applyReactionCounts(
        item: Item,
        reaction: OctopusItem.Reaction?,
        updatedCounts: List<OctopusItem.ReactionCount>
    )

    /**
     * Receives the ids from itemDao.fetchConfig in deleteLocalOrphanedItems, which never passes an
     * empty list.
     */
    protected abstract suspend fun deleteItems(itemIds: List<String>)

    /**
     * Invoked by fetchItem only after the server answers NOT_FOUND for itemId.
     */
    protected abstract suspend fun refreshItem(itemId: String)

    /**
     * Stores the counters-only response fetched by the single-item fetchCounters.
     */
    protected abstract suspend fun storeCounters(response: GetResponse)

    /**
     * Receives the batch responses that matched Full requests, already split into list items and
     * featured children.
     */
    protected abstract suspend fun saveResponses(items: List<GetResponse>, featuredItems: List<GetResponse>)

    /**
     * Persists a full response and returns the stored item, which fetchItem wraps in its success
     * result.
     */
    protected abstract suspend fun storeItem(response: GetResponse): Item

    /**
     * Returns a flow of stored items for the given feed entries. fetchItems reads its first value
     * to compare dates and locale, and getLocalItemsFlow follows it continuously.
     */
    protected abstract suspend fun saveFeedItems(items: List<Feed.Item>): Flow<List<Item>>

    /**
     * Counterpart of saveResponses for the responses that matched Counters requests.
     */
    protected abstract suspend fun saveCounterResponses(items: List<GetResponse>, featuredItems: List<GetResponse>)

    override suspend fun deleteLocalOrphanedItems() {
        val ids = itemDao.fetchConfig()
        // Skips the hook entirely when there is nothing to delete.
        if (ids.isNotEmpty()) {
            deleteItems(ids)
        }
    }

    /**
     * fetchObject is carried into the Full request. On success the response goes through
     * storeItem, so the caller gets the stored form rather than the raw proto.
     */
    override suspend fun fetchItem(itemId: String, fetchObject: Boolean): OctopusResult<Item, ServerError> {
        val result = try {
            val request =
                OctopusRequestMapper.toGetRequest(FetchRequest.Full(itemId, fetchObject))
            val serverItem = grpcClient.stub().get(request)

            val item = storeItem(serverItem)
            OctopusResult.Success(item)
        } catch (error: Exception) {
            error.message
            when (error) {
                is StatusException -> mapError(error)
                else -> throw error
            }
        }

        // A NOT_FOUND answer maps to ContentUnavailable, so refreshItem lets the subclass act on
        // its local copy. The failure is still returned to the caller.
        when (result) {
            is OctopusResult.Failure.ContentUnavailable -> {
                refreshItem(itemId)
            }

            else -> {
                // Do nothing
            }
        }
        return result
    }

    /**
     * A null cursor starts from the first page and replaces the feed's stored entries. A non-null
     * cursor loads the following page and numbers it after the existing positions.
     */
    override suspend fun fetchItems(
        feedId: String,
        limit: Int?,
        cursor: String?
    ): OctopusResult<Feed<Item>, ServerError> {
        return try {
            val response = if (cursor == null) {
                feedPageFetcher.initializeFeed(feedId, limit)
            } else {
                feedPageFetcher.loadFeedPage(cursor, limit)
            }

            // Positions continue from the stored ones. If the feed already holds positions 0 to
            // 19, the next page starts at 20, so its third item gets 22. An empty stored feed
            // yields 0.
            val startPosition = if (cursor == null) {
                0
            } else {
                itemDao.observeKey(feedId).first().maxOfOrNull { it.position + 1 } ?: 0
            }

            // Blank highlighted child ids become null, so later code can treat null as having no
            // featured child.
            val index = response.itemsList.mapIndexed { currentIndex, item ->
                FeedItemEntity(
                    updateTimestamp = item.octoObjectUpdatedAt,
                    feedId = feedId,
                    itemId = item.octoObjectId,
                    featuredChildId = item.highlightedChildId?.takeIf { it.isNotEmpty() },
                    position = startPosition + currentIndex
                )
            }
            val itemList = index.map {
                Feed.Item(
                    feedId = it.feedId,
                    itemId = it.itemId,
                    updateDate = Date(it.updateTimestamp),
                    featuredChildId = it.featuredChildId
                )
            }
            // Stored items are keyed by id so they can be compared against the server's entries.
            val savedItems = saveFeedItems(itemList).first().associateBy { it.id }
            val locale = LocaleHelper.currentLanguage(context)
            // An item needs a full fetch when it is not stored yet, when the server's update date
            // is later than the stored one, or when it was stored for another language. For
            // example, an item stored in en is fetched again once the current language is fr.
            val itemsNeedingUpdate = itemList.filter { savedItem ->
                val curItem = savedItems[savedItem.itemId]
                curItem == null
                        || savedItem.updateDate.after(curItem.updateDate)
                        || curItem.localeLanguage != locale
            }
            // Every feed entry gets exactly one request: Full if it needs an update, Counters
            // otherwise. This way unchanged items still get fresh counts.
            val requests = itemList.map { feedItem ->
                if (itemsNeedingUpdate.contains(feedItem)) {
                    FetchRequest.Full(feedItem.itemId)
                } else {
                    FetchRequest.Counters(feedItem.itemId)
                }
            }
            // Featured children are always fetched in full.
            val featuredItemRequests =
                itemList.mapNotNull { feedItem -> feedItem.featuredChildId?.let { FetchRequest.Full(it) } }
            // The batch result is ignored. That call already turns a StatusException into a
            // failure value, so the page is still returned.
            fetchItems(requests, featuredItemRequests)

            if (cursor != null) {
                itemDao.removeItems(index)
            } else {
                itemDao.updateItems(feedId, index)
            }

            // items is the live local flow, not the fetched list, so it follows later store
            // changes. An empty server cursor means there is no next page and becomes null.
            OctopusResult.Success(
                Feed(
                    id = feedId,
                    items = getLocalItemsFlow(feedId),
                    nextPageCursor = response.nextPageCursor.takeIf { it.isNotEmpty() }
                )
            )
        } catch (error: Exception) {
            error.message
            when (error) {
                is StatusException -> mapError(error)
                else -> throw error
            }
        }
    }

    /**
     * flatMapLatest drops the flow for the previous entry list whenever the stored entries change,
     * so only the newest list is mapped to items.
     */
    override fun getLocalItemsFlow(feedId: String): Flow<List<Item>> {
        return itemDao.observeKey(feedId).flatMapLatest { feedItems ->
            saveFeedItems(
                feedItems.map {
                    Feed.Item(
                        feedId = it.feedId,
                        itemId = it.itemId,
                        updateDate = Date(it.updateTimestamp),
                        featuredChildId = it.featuredChildId
                    )
                }
            )
        }
    }

    /**
     * Counts are changed before the network call so the new state shows at once. The change is
     * then either confirmed with the server's reaction or reverted to currentReaction.
     */
    override suspend fun setReaction(
        item: Item,
        reactionKind: OctopusItem.Reaction.Kind?,
        shouldBeAnonymous: Boolean
    ): OctopusResult<OctopusItem.Reaction?, ServerError> {
        val currentReaction = item.userReaction
        val result = try {
            val newReaction = reactionKind?.let { OctopusItem.Reaction(kind = it) }

            // This first update is computed from the item's original counts and userReaction.
            updateReactionCounts(item, newReaction)

            // A null kind removes the reaction. The delete call is sent only when the item has a
            // non-empty stored reaction id, and the result is null either way.
            val reaction = if (reactionKind == null) {
                val reactionId = item.userReaction?.id?.takeIf { it.isNotEmpty() }
                if (reactionId != null) {
                    val deleteRequest = `ReactionServiceProto$DeleteRequest`.newBuilder()
                        .setOctoObjectId(reactionId)
                        .build()
                    grpcClient.stub().deleteReaction(deleteRequest)
                }
                null
            } else {
                val response =
                    grpcClient.putReaction(item.id, reactionKind.unicode, shouldBeAnonymous)
                // A reply without success carries per-argument errors. Counts are restored here
                // and the method returns directly, skipping the settlement step at the end.
                if (!response.hasSuccess()) {
                    val errors = response.fail.errorsList.map { error ->
                        UnknownServerError(Objects.requireNonNull(error.message))
                    }
                    updateReactionCounts(item, currentReaction)
                    return OctopusResult.Failure.InvalidArguments(errors)
                }
                // A success without a reaction, or a reaction whose content lacks the reaction
                // field, yields null. The final step then applies it as no user reaction.
                val serverReaction = response.success?.let { success ->
                    if (success.hasReaction()) success.reaction else null
                }
                if (serverReaction != null) {
                    val content = serverReaction.content
                    val reactionContent = if (content.hasReaction()) content.reaction else null
                    if (reactionContent != null) {
                        val id = serverReaction.id
                        val unicode = reactionContent.unicode

                        // The kind comes from the server's unicode rather than the requested
                        // reactionKind. The server id is kept so a later removal can send the
                        // delete.
                        val kind = reactionKindMapper.fromUnicode(unicode)

                        OctopusItem.Reaction(kind = kind, id = id)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            OctopusResult.Success(reaction)
        } catch (error: Exception) {
            error.message
            when (error) {
                is StatusException -> mapError(error)
                else -> throw error
            }
        }

        // updateReactionCounts always starts from item's original counts and userReaction, so this
        // call replaces the earlier result instead of adding to it.
        when (result) {
            is OctopusResult.Success -> {
                updateReactionCounts(item, result.data)
            }

            is OctopusResult.Failure -> {
                updateReactionCounts(item, currentReaction)
            }
        }
        return result
    }

    /**
     * Recomputes counts from item.reactions. It removes one count for the user's previous kind,
     * dropping the entry at zero, then adds one for currentUserReaction. Example: with like 3,
     * heart 1, userReaction like and new heart, the result is like 2, heart 2. Passing the old
     * like reaction instead restores like 3, heart 1.
     */
    private suspend fun updateReactionCounts(
        item: Item,
        currentUserReaction: OctopusItem.Reaction?
    ) {
        // Each kind keeps one entry; if item.reactions lists a kind twice, associateBy keeps the
        // last one.
        val reactions = item.reactions.associateBy { it.reactionKind }.toMutableMap()

        val prevKind = item.userReaction?.kind
        if (prevKind != null) {
            val prevValue = reactions[prevKind]
            if (prevValue != null) {
                val newValue = prevValue.count - 1
                if (newValue > 0) {
                    reactions[prevKind] = prevValue.copy(count = newValue)
                } else {
                    reactions.remove(prevKind)
                }
            }
        }

        currentUserReaction?.let { reaction ->
            val kind = reaction.kind
            val prevCount = reactions[reaction.kind]
            val newCount =
                prevCount?.copy(count = prevCount.count + 1)
                    ?: OctopusItem.ReactionCount(
                        reactionKind = reaction.kind,
                        count = 1
                    )
            reactions[kind] = newCount
        }

        // The order comes from ReactionCountComparator, not from map insertion.
        val updatedCounts = reactions.values.toList().sortedWith(ReactionCountComparator())

        applyReactionCounts(
            item = item,
            updatedCounts = updatedCounts,
            reaction = currentUserReaction,
        )
    }

    /**
     * Wraps every id in a Counters request, with aggregateOnly as its second argument. Both lists
     * are sent through the batch fetch in one call.
     */
    override suspend fun fetchCounters(
        itemIds: List<String>,
        featuredItemIds: List<String>,
        aggregateOnly: Boolean
    ): OctopusResult<Unit, ServerError> {
        val itemRequests = itemIds.map { FetchRequest.Counters(it, aggregateOnly) }
        val featuredItemRequests = featuredItemIds.map {
            FetchRequest.Counters(
                it, aggregateOnly
            )
        }
        return fetchItems(itemRequests, featuredItemRequests)
    }

    /**
     * The single-id variant makes its own get call and stores the result through storeCounters
     * instead of the batch hooks. aggregateOnly is passed as incrementViewCount.
     */
    override suspend fun fetchCounters(itemId: String, aggregateOnly: Boolean): OctopusResult<Unit, ServerError> {
        return try {
            val request = OctopusRequestMapper.toGetRequest(
                FetchRequest.Counters(itemId = itemId, incrementViewCount = aggregateOnly)
            )
            val serverItem = grpcClient.stub().get(request)
            storeCounters(serverItem)
            OctopusResult.Success(Unit)
        } catch (error: Exception) {
            error.message
            when (error) {
                is StatusException -> mapError(error)
                else -> throw error
            }
        }
    }

    override suspend fun fetchItems(
        requests: List<FetchRequest>,
        featuredRequests: List<FetchRequest>,
    ): OctopusResult<Unit, ServerError> {
        return try {
            // An empty call returns success without a network request.
            if (requests.isEmpty() && featuredRequests.isEmpty()) {
                return OctopusResult.Success(Unit)
            }

            // Featured requests are placed before list requests in the batch. Responses are
            // matched back by object id, not by position.
            val mappedRequests = ArrayList((featuredRequests + requests).map { OctopusRequestMapper.toGetRequest(it) })
            val serverItems = grpcClient.fetchBatch(mappedRequests)

            // Responses are routed by request kind. Ids from Full requests go to saveResponses,
            // and ids from Counters requests go to saveCounterResponses. A response whose id is in
            // neither list is not stored.
            val itemsIds = requests.filterIsInstance<FetchRequest.Full>().map { it.itemId }
            val featuredItemIds = featuredRequests.filterIsInstance<FetchRequest.Full>().map { it.itemId }
            val listItems = serverItems.filter { itemsIds.contains(it.octoObjectId) }
            val featuredItems = serverItems.filter { featuredItemIds.contains(it.octoObjectId) }
            saveResponses(listItems, featuredItems)

            val countRequestIds = requests.filterIsInstance<FetchRequest.Counters>().map { it.itemId }
            val countsFeaturedItemsIds = featuredRequests.filterIsInstance<FetchRequest.Counters>().map { it.itemId }
            val countsListItems = serverItems.filter { countRequestIds.contains(it.octoObjectId) }
            val countsFeaturedItems = serverItems.filter { countsFeaturedItemsIds.contains(it.octoObjectId) }
            saveCounterResponses(countsListItems, countsFeaturedItems)

            OctopusResult.Success(Unit)
        } catch (error: Exception) {
            error.message
            when (error) {
                is StatusException -> mapError(error)
                else -> throw error
            }
        }
    }

    // Maps a gRPC status error to the matching failure result; empty descriptions become null.
    private fun mapError(error: StatusException) = when (error.status.code) {
        // UNAVAILABLE is reported as no network rather than as a server error.
        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
        // This is the only case that makes fetchItem call refreshItem.
        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
            error.status.description?.takeIf { it.isNotEmpty() }
        )

        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
            error.status.description?.takeIf { it.isNotEmpty() }
        )

        else -> OctopusResult.Failure.StatusError(
            error.getGrpcCode(),
            error.status.description?.takeIf { it.isNotEmpty() },
            error
        )
    }
}
