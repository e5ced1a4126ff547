/*
 * Serves replies from two in-memory state flows: a list of reply objects, and a map from feed key
 * to ordered feed items that point at replies by id. Reads join the two by resolving a feed's ids
 * against the stored replies in the feed's order, so any later change to a reply is re-emitted to
 * feed observers. fetchItems fills unknown feeds with generated replies and registers them, while
 * reactions, sends and deletes rewrite the reply list. The remaining refresh calls return success
 * and change nothing.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Comment.Reply
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem.Reaction
import com.dalnoren.sdk.domain.model.OctopusItem.ReactionCount
import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.FetchRequest
import com.dalnoren.sdk.domain.repository.ReplyRepository
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * [ReplyRepository] backed by in-memory state flows and seeded with generated replies.
 */
class InMemoryReplyRepository : ReplyRepository {
  private val replies = MutableStateFlow(ReplyFactory.defaultReplies)

  /**
   * Each configured feed is keyed as descendingId + "_" + ascendingId and starts with every
   * default reply, so lookups by feedId only hit seeded feeds when the caller passes that joined
   * form.
   */
  private val itemsByKey = MutableStateFlow(
    FeedConfigs.feeds.associate { config ->
      "${config.descendingId}_${config.ascendingId}" to ReplyFactory.defaultReplies.map {
        Feed.Item(config.descendingId + "_" + config.ascendingId, it.id, Date())
      }
    }
  )

  override suspend fun deleteLocalOrphanedItems() = Unit

  override fun getLocalItemsFlow(feedId: String): Flow<List<Comment.Reply>> =
    itemsByKey.flatMapLatest { byKey ->
      val items = byKey[feedId].orEmpty()
      // An unknown or empty feed emits a single empty list and never subscribes to the reply list.
      if (items.isEmpty()) {
        flowOf(emptyList())
      } else {
        val ids = items.map { it.itemId }
        // Replies are ordered by their position in the feed's ids, and ids with no stored reply
        // are dropped, so a deleted reply vanishes from feeds while its feed item remains.
        replies.map { stored ->
          stored.filter { it.id in ids }.sortedBy { ids.indexOf(it.id) }
        }
      }
    }

  override fun getLocalItemFlow(itemId: String): Flow<Comment.Reply?> =
    replies.map { stored -> stored.firstOrNull { it.id == itemId } }

  /**
   * Looks only in the default seed, not in the replies flow, so sent or generated replies come
   * back as a null value.
   */
  override suspend fun fetchItem(itemId: String, force: Boolean): OctopusResult.Success<Comment.Reply?> =
    OctopusResult.Success(ReplyFactory.defaultReplies.firstOrNull { it.id == itemId })

  override suspend fun fetchItems(
    feedId: String,
    limit: Int?,
    continuationToken: String?,
  ): OctopusResult<Feed<Comment.Reply>, Nothing> {
    val serverItems = itemsByKey.value[feedId]

    val fetched: List<Comment.Reply> = if (serverItems != null) {
      serverItems.mapNotNull { feedItem ->
        replies.value.firstOrNull { it.id == feedItem.itemId }
      }
    } else {
      // unknown feed: generate a random number of replies
      val newReplies = (5..15).random().let { count ->
        List(count) { ReplyFactory.createReply() }.sortedBy { it.creationDate }
      }
      newReplies
    }

    // The feed's entry is replaced on every call, so its item dates are reset.
    itemsByKey.update { current ->
      current + (feedId to fetched.map { Feed.Item(feedId, it.id, Date()) })
    }

    // Only replies whose id is not already stored are prepended, so a refetch of a known feed adds
    // nothing.
    replies.update { existing ->
      val toAdd = fetched.filter { reply -> existing.none { it.id == reply.id } }
      toAdd + existing
    }

    // The continuation token is null, and the feed carries the live flow rather than a snapshot.
    return OctopusResult.Success(
      Feed(
        feedId,
        getLocalItemsFlow(feedId),
        null,
      )
    )
  }

  override suspend fun fetchItems(
    descendingFeedIds: List<FetchRequest>,
    ascendingLimits: List<FetchRequest>,
  ): OctopusResult.Success<Unit> = OctopusResult.Success(Unit)

  override suspend fun setReaction(
    reply: Comment.Reply,
    reactionKind: Reaction.Kind?,
    isLikelyCompatibleWithServer: Boolean,
  ): OctopusResult<Reaction?, Nothing> {
    // A null kind clears the user's reaction and returns the one removed, or null if there was
    // none.
    return if (reactionKind == null) {
      var previousReaction: Reaction? = null
      replies.update { current ->
        current.map { r ->
          if (r.id == reply.id) {
            // Assigned inside the update lambda; the value from the run that succeeds is the one
            // returned.
            previousReaction = r.userReaction
            r.copy(
              reactions = r.reactions.map { rc ->
                if (rc.reactionKind == previousReaction?.kind) rc.copy(count = max(0, rc.count - 1)) else rc
              }.filter { it.count > 0 },
              userReaction = null,
            )
          } else {
            r
          }
        }
      }
      OctopusResult.Success(previousReaction)
    } else {
      var newReaction: Reaction? = null

      replies.update { current ->
        current.map { r ->
          if (r.id == reply.id) {
            val previousReaction = r.userReaction
            newReaction = Reaction(reactionKind, EmptyReactions.empty())

            // Example: with like=3, love=1 and a previous love, choosing like gives like=4 and
            // love=0, and love is then filtered out; choosing the same kind again subtracts one
            // and adds one, leaving counts unchanged.
            var updatedReactions = r.reactions.map { rc ->
              var count = rc.count
              if (rc.reactionKind == previousReaction?.kind) {
                count = max(0, count - 1)
              }
              if (rc.reactionKind == reactionKind) {
                count++
              }
              rc.copy(count = count)
            }

            // A kind with no existing count starts at 1.
            if (updatedReactions.none { it.reactionKind == reactionKind }) {
              updatedReactions = updatedReactions + ReactionCount(reactionKind = reactionKind, count = 1)
            }

            r.copy(
              reactions = updatedReactions.filter { it.count > 0 },
              userReaction = newReaction,
            )
          } else {
            r
          }
        }
      }

      OctopusResult.Success(newReaction)
    }
  }

  override suspend fun sendReply(
    draft: Reply.Draft,
    isLikelyCompatibleWithServer: Boolean,
  ): OctopusResult<Reply, Reply.CreationError> {
    if (draft.text.isBlank()) {
      return OctopusResult.Failure.InvalidArguments(
        listOf(
          Reply.CreationError.TextError.Missing("Reply text is required")
        )
      )
    }

    val reply = ReplyFactory.createReply(
      parentId = draft.parentId,
      text = TranslatableText(
        TranslatableText.Content(draft.text, "en-US")
      ),
    )

    // Appended but not added to any feed's items, so it shows through getLocalItemFlow and not in
    // feed flows.
    replies.update { it + reply }
    return OctopusResult.Success(reply)
  }

  override suspend fun deleteReply(reply: Reply): OctopusResult<Unit, Nothing> {
    replies.update { current -> current.filter { it.id != reply.id } }
    return OctopusResult.Success(Unit)
  }

  /**
   * Delegates with a single id; the list form does nothing.
   */
  override suspend fun fetchCounters(itemId: String, force: Boolean): OctopusResult.Success<Unit> =
    fetchCounters(listOf(itemId), emptyList(), force)

  override suspend fun fetchCounters(
    itemIds: List<String>,
    otherItemIds: List<String>,
    force: Boolean,
  ): OctopusResult.Success<Unit> = OctopusResult.Success(Unit)
}
