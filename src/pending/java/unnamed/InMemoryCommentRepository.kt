/*
 * Serves comments from memory: two state flows hold every known comment and, per feed key, the
 * ordered feed items that point at them. Fetching a feed finds or generates its comments, stores
 * their order, merges new ones into the shared list and returns a Feed whose items flow is rebuilt
 * from both state flows. Because of this, later reactions, sends and deletes show up in that feed.
 * Reactions rewrite counts on the matching comment, and several fetch and counter calls only
 * report success.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.domain.network.OctopusError
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.FetchRequest
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class InMemoryCommentRepository : CommentRepository {
    /**
     * Every mutation replaces the whole list through update, so collectors always see a complete
     * snapshot.
     */
    private val comments = MutableStateFlow(SampleCommentFactory.sampleComments)
    /**
     * Each key is descendingId_ascendingId of a sample feed, and each key starts with one item per
     * sample comment, in sample order.
     */
    private val commentsByFeed = MutableStateFlow(
        // Initializing the feed items for some default feeds.
        FeedSamples.feeds.map { "${it.descendingId}_${it.ascendingId}" }.associateWith { feedId ->
            SampleCommentFactory.sampleComments.map { Feed.Item(feedId = feedId, itemId = it.id, creationDate = Date()) }
        }
    )

    override fun getLocalItemsFlow(itemId: String): Flow<List<Comment>> {
        // The parameter is used as a feed key, and an unknown key yields an empty list.
        // flatMapLatest moves to a new comments subscription whenever that feed's items change.
        // Sorting by index keeps feed order: items [b, a] over comments [a, b, c] emit [b, a].
        return commentsByFeed.map { it[itemId] ?: emptyList() }.flatMapLatest { items ->
            if (items.isEmpty()) {
                flowOf(emptyList())
            } else {
                val itemIds = items.map { it.itemId }
                comments.map { allComments -> 
                    allComments.filter { it.id in itemIds }.sortedBy { itemIds.indexOf(it.id) }
                }
            }
        }
    }

    override fun getLocalItemFlow(itemId: String): Flow<Comment?> {
        return comments.map { list -> list.find { it.id == itemId } }
    }

    override suspend fun fetchItem(id: String, useCacheDataIfExist: Boolean): OctopusResult.Success<Comment?> {
        // Reads the static sample list, so it does not see comments added by sendComment or
        // removed by deleteComment.
        return OctopusResult.Success(SampleCommentFactory.sampleComments.find { it.id == id })
    }

    override suspend fun fetchItems(feedId: String, quantity: Int?, beforeId: String?): OctopusResult<Feed<Comment?>, OctopusError.Read> {
        // A known key replays its stored order against the current comments, and mapNotNull drops
        // items whose comment is gone.
        val existingItems = commentsByFeed.value[feedId]
        val fetchedComments = if (existingItems != null) {
            existingItems.mapNotNull { item -> comments.value.find { it.id == item.itemId } }
        } else {
            // An unknown key gets between 5 and 15 new comments, inclusive, sorted oldest first.
            val mockComments = List((5..15).random()) { SampleCommentFactory.createComment() }.sortedBy { it.creationDate }
            mockComments
        }

        val items = fetchedComments.map { Feed.Item(feedId = feedId, itemId = it.id, creationDate = Date()) }
        // The entry is stored before the Feed is built, so its items flow sees this fetch at once,
        // and the item dates are reset to now.
        commentsByFeed.update { map -> map + (feedId to items) }

        // Adding fetched items to the global StateFlow if not present
        comments.update { existing ->
            val newItems = fetchedComments.filter { newItem -> existing.none { it.id == newItem.id } }
            // New comments go to the front, and any comment whose id is already present is
            // skipped.
            newItems + existing
        }

        val feed = Feed(
            id = feedId,
            items = getLocalItemsFlow(feedId),
            nextPageCallback = null
        )

        return OctopusResult.Success(feed)
    }

    override suspend fun fetchItems(requests: List<FetchRequest>, onlyInList: List<FetchRequest>): OctopusResult.Success<Unit> {
        return OctopusResult.Success(Unit)
    }

    override suspend fun deleteLocalOrphanedItems() {}

    override suspend fun fetchCounters(feedId: String, useCacheDataIfExist: Boolean): OctopusResult.Success<Unit> {
        return fetchCounters(listOf(feedId), emptyList(), useCacheDataIfExist)
    }

    override suspend fun setReaction(item: OctopusItem, kind: OctopusItem.Reaction.Kind?, useCacheDataIfExist: Boolean): OctopusResult<OctopusItem.Reaction?, OctopusError.Write> {
        // A non-Comment item makes this cast throw ClassCastException.
        val comment = item as Comment

        return if (kind == null) {
            // Set inside the update lambda; if update retries under contention, the value from the
            // last run stands.
            var removedReaction: OctopusItem.Reaction? = null
            comments.update { list ->
                list.map { c ->
                    var updated = c
                    if (c.id == comment.id) {
                        removedReaction = c.userReaction
                        val newReactions = c.reactions.map { rc ->
                            val newCount = if (rc.reactionKind == removedReaction?.kind) {
                                rc.count - 1
                            } else {
                                rc.count
                            }
                            rc.copy(count = maxOf(0, newCount))
                        }.filter { it.count > 0 }
                        updated = c.copy(reactions = newReactions, userReaction = null)
                    }
                    updated
                }
            }
            // Null when the comment is absent or had no user reaction.
            OctopusResult.Success(removedReaction)
        } else {
            var previousReaction: OctopusItem.Reaction? = null
            var addedReaction: OctopusItem.Reaction? = null
            comments.update { list ->
                list.map { c ->
                    var updated = c
                    if (c.id == comment.id) {
                        previousReaction = c.userReaction
                        addedReaction = OctopusItem.Reaction(kind, IdFactory.create())
                        
                        // The previous kind drops by one, never below zero, and the new kind gains
                        // one. Reacting again with the same kind leaves its count unchanged.
                        // Example: [like 1], switching from like to heart, gives like 0, then
                        // heart 1 is appended, and the filter leaves [heart 1].
                        var newReactions = c.reactions.map { rc ->
                            var newCount = rc.count
                            if (rc.reactionKind == previousReaction?.kind) newCount = maxOf(0, newCount - 1)
                            if (rc.reactionKind == kind) newCount += 1
                            rc.copy(count = newCount)
                        }
                        
                        if (newReactions.none { it.reactionKind == kind }) {
                            newReactions = newReactions + OctopusItem.ReactionCount(kind = kind, count = 1)
                        }
                        
                        newReactions = newReactions.filter { it.count > 0 }
                        updated = c.copy(reactions = newReactions, userReaction = addedReaction)
                    }
                    updated
                }
            }
            OctopusResult.Success(addedReaction)
        }
    }

    override suspend fun fetchCounters(commentIds: List<String>, feedIds: List<String>, useCacheDataIfExist: Boolean): OctopusResult.Success<Unit> {
        return OctopusResult.Success(Unit)
    }

    override suspend fun sendComment(parent: Comment.Draft, useCacheDataIfExist: Boolean): OctopusResult<Comment, Comment.CreationError> {
        val text = parent.text
        if (text.isBlank()) {
            // Empty or whitespace-only text fails, and nothing is stored.
            return OctopusResult.Failure.InvalidArguments(listOf(Comment.CreationError.TextError.Missing("Comment text is required")))
        }
        
        val newComment = SampleCommentFactory.createComment(
            parentId = parent.parentId,
            text = TranslatableText(
                content = TranslatableText.Content(text, "en-US")
            )
        )
        // The comment is appended to the shared list only, not to any feed's items, so
        // getLocalItemsFlow does not list it.
        comments.update { it + newComment }
        return OctopusResult.Success(newComment)
    }

    override suspend fun deleteComment(comment: Comment): OctopusResult<Unit, OctopusError.Delete> {
        // Succeeds even when the id is absent. Feed items that point at it stay, and
        // getLocalItemsFlow filters them out.
        comments.update { list -> list.filter { it.id != comment.id } }
        return OctopusResult.Success(Unit)
    }
}
