/*
 * Keeps posts and per-feed item lists in memory as two state flows and serves the post repository
 * from them without any network access. Each change to posts goes through MutableStateFlow.update,
 * which replaces the whole list, so the flows from getLocalItemsFlow, getLocalItemFlow and
 * getClientObjectPostFlow emit again after every vote, reaction, send, delete or view increment.
 * The feed map lists post ids per feed. fetchItems with a feed id rewrites that map, and
 * getLocalItemsFlow switches to the new id list when it does. Votes and reactions recompute counts
 * from the stored post inside the update lambda.
 */
package unnamed

import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem.Reaction
import com.dalnoren.sdk.domain.model.OctopusItem.ReactionCount
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientPostError
import com.dalnoren.sdk.domain.repository.FetchRequest
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import java.util.Date
import kotlin.math.max

class LocalPostRepository : PostRepository {
    /**
     * Single source of post content; the feed map below holds only ids that point into this list.
     */
    private val postsFlow = MutableStateFlow(SamplePostFactory.samplePosts)
    /**
     * Every root feed starts with all sample posts in sample order, stamped with the time the
     * repository was built.
     */
    private val feedItemsFlow: MutableStateFlow<Map<String, List<Feed.Item>>> = MutableStateFlow(
        FeedCatalog.rootFeeds
            .map { it.id }
            .associateWith { feedId ->
                SamplePostFactory.samplePosts.map { post ->
                    Feed.Item(
                        feedId = feedId,
                        itemId = post.id,
                        fetchDate = Date()
                    )
                }
            }
    )

    override suspend fun pollVote(
        post: Post,
        answer: Post.Poll.Answer,
        retry: Boolean
    ): OctopusResult<Post, PollVoteError> {
        val poll = post.poll
        if (poll == null) {
            return OctopusResult.Failure.InvalidArguments(
                PollVoteError.MissingPollAnswer("Poll not found")
            )
        }
        // An empty answer list also fails here, because none is true for it.
        if (poll.answers.isEmpty() || poll.answers.none { it.id == answer.id }) {
            return OctopusResult.Failure.InvalidArguments(
                PollVoteError.MissingPollAnswer("Invalid poll answer")
            )
        }

        var updatedPost: Post? = null
        postsFlow.update { posts ->
            posts.map { item ->
                if (item.id != post.id) return@map item
                // The chosen answer gains one vote and the caller's previous vote
                // (post.pollVoteId) loses one, floored at zero; answer.id is matched first.
                // Example: A=3, B=2, previous vote B, new vote A gives A=4, B=1.
                val updatedPoll = item.poll?.let { existingPoll ->
                    val updatedResults = existingPoll.results.map { result ->
                        when (result.answerId) {
                            answer.id -> result.copy(voteCount = result.voteCount + 1)
                            post.pollVoteId -> result.copy(
                                voteCount = max(0, result.voteCount - 1)
                            )
                            else -> result
                        }
                    }.toMutableList()

                    // A first vote for an answer with no result entry yet starts that entry at
                    // one.
                    if (updatedResults.none { it.answerId == answer.id }) {
                        updatedResults.add(
                            Post.Poll.Result(answerId = answer.id, voteCount = 1)
                        )
                    }

                    existingPoll.copy(results = updatedResults)
                }

                // The post is captured as the update runs, so the caller gets the same object that
                // is stored.
                item.copy(
                    poll = updatedPoll,
                    pollVoteId = answer.id
                ).also { updatedPost = it }
            }
        }

        // If no stored post has this id, nothing was captured and error throws
        // IllegalStateException.
        return updatedPost?.let { OctopusResult.Success(it) }
            ?: error("Updated post not found")
    }

    override suspend fun setReaction(
        item: Post,
        kind: Reaction.Kind?,
        retry: Boolean
    ): OctopusResult<Reaction?, Nothing> {
        // A null kind clears the user's reaction. The previous kind's count drops by one and any
        // entry left at zero is removed. Example: heart=1, like=2 with the user on heart leaves
        // only like=2.
        if (kind == null) {
            var previousReaction: Reaction? = null
            postsFlow.update { posts ->
                posts.map { post ->
                    if (post.id != item.id) return@map post
                    previousReaction = post.userReaction
                    val updatedCounts = post.reactions.map {
                        val newCount =
                            if (it.reactionKind == previousReaction?.kind) {
                                max(0, it.count - 1)
                            } else {
                                it.count
                            }
                        it.copy(count = newCount)
                    }.filter {
                        it.count > 0
                    }
                    post.copy(
                        reactions = updatedCounts,
                        userReaction = null
                    )
                }
            }
            // Returns the reaction that was removed. This is null if the user had none or the post
            // is not stored.
            return OctopusResult.Success(previousReaction)
        }

        var updatedReaction: Reaction? = null
        var previousReaction: Reaction? = null
        postsFlow.update { posts ->
            posts.map { post ->
                if (post.id != item.id) return@map post
                previousReaction = post.userReaction
                updatedReaction = Reaction(
                    kind = kind,
                    users = EmptyReactions
                )
                // Moving from like (2) to heart (absent) gives like=1 and adds heart=1 below.
                // Picking the same kind again subtracts one and adds one, so the count is
                // unchanged.
                val updatedCounts = post.reactions.map {
                    var newCount = it.count
                    if (it.reactionKind == previousReaction?.kind) {
                        newCount = max(0, newCount - 1)
                    }
                    if (it.reactionKind == kind) {
                        newCount += 1
                    }
                    it.copy(count = newCount)
                }.toMutableList()

                // A kind that had no entry starts at one.
                if (updatedCounts.none { it.reactionKind == kind }) {
                    updatedCounts.add(
                        ReactionCount(
                            reactionKind = kind,
                            count = 1
                        )
                    )
                }
                // Entries that reach zero are dropped so that counts of zero are never shown.
                val sanitizedCounts = updatedCounts.filter {
                    it.count > 0
                }
                post.copy(
                    reactions = sanitizedCounts,
                    userReaction = updatedReaction
                )
            }
        }
        // Null when the post id is not in the stored list.
        return OctopusResult.Success(updatedReaction)
    }

    /**
     * flatMapLatest re-subscribes to postsFlow whenever the feed map changes, and keeps the feed's
     * id order. Example: ids [b, a] over posts [a, b, c] emit [b, a]. An unknown feed emits an
     * empty list, and ids of deleted posts are skipped.
     */
    override fun getLocalItemsFlow(feedId: String): Flow<List<Post>> {
        return feedItemsFlow.flatMapLatest { feedItemsMap ->
            val feedItems = feedItemsMap[feedId] ?: emptyList()
            if (feedItems.isEmpty()) {
                flowOf(emptyList())
            } else {
                val ids = feedItems.map { it.itemId }

                postsFlow.map { posts ->
                    posts.filter { post -> post.id in ids }
                        .sortedWith(compareBy { post -> ids.indexOf(post.id) })
                }
            }
        }
    }

    override fun getLocalItemFlow(itemId: String): Flow<Post?> {
        return postsFlow.map { posts ->
            posts.firstOrNull { it.id == itemId }
        }
    }

    override fun getClientObjectPostFlow(clientObjectId: String): Flow<Post?> {
        return postsFlow.map { posts ->
            posts.firstOrNull { it.clientObject?.id == clientObjectId }
        }
    }

    override suspend fun deleteLocalOrphanedItems() {
        // Nothing to delete in the local repository
    }

    /**
     * The topic is checked before the text, so a draft missing both reports only the topic error.
     */
    override suspend fun sendPost(draft: Post.Draft): OctopusResult<Post, PostCreationError> {
        if (draft.topic == null) {
            return OctopusResult.Failure.InvalidArguments(
                listOf(PostCreationError.TopicError.Missing("Topic is required"))
            )
        }
        if (draft.text.isBlank()) {
            return OctopusResult.Failure.InvalidArguments(
                listOf(PostCreationError.TextError.Missing("Text is required"))
            )
        }

        // The post is appended to the list but appears in a feed only after fetchItems rewrites
        // that feed's ids to include it.
        val newPost = SamplePostFactory.createPost(
            topicId = draft.topic?.id.orEmpty(),
            text = TranslatableText(
                default = TranslatableText.Content(
                    text = draft.text,
                    language = "en-US"
                )
            )
        )
        postsFlow.update { posts ->
            posts + newPost
        }
        return OctopusResult.Success(newPost)
    }

    /**
     * The feed map still holds the id; getLocalItemsFlow filters it out. Deleting a post that is
     * not stored still succeeds.
     */
    override suspend fun deletePost(post: Post): OctopusResult<Unit, Nothing> {
        postsFlow.update { posts ->
            posts.filter { it.id != post.id }
        }
        return OctopusResult.Success(Unit)
    }

    /**
     * Only the view increment is simulated; otherIds is not read.
     */
    override suspend fun fetchCounters(
        postIds: List<String>,
        otherIds: List<String>,
        incrementViews: Boolean
    ): OctopusResult<Unit, Nothing> {
        if (incrementViews) {
            incrementViewCounts(postIds)
        }
        return OctopusResult.Success(Unit)
    }

    override suspend fun fetchItem(
        itemId: String,
        incrementViews: Boolean
    ): OctopusResult<Post?, Nothing> {
        // Reads the current snapshot, so the returned post still has its view count from before
        // the increment.
        val post = postsFlow.value.firstOrNull { it.id == itemId }
        if (incrementViews && post != null) {
            incrementViewCounts(listOf(itemId))
        }
        return OctopusResult.Success(post)
    }

    override suspend fun fetchItems(
        postRequests: List<FetchRequest>,
        commentRequests: List<FetchRequest>
    ): OctopusResult.Success<Unit> {
        // Nothing to fetch in the local repository
        return OctopusResult.Success(Unit)
    }

    override suspend fun fetchItems(
        feedId: String,
        limit: Int?,
        cursor: String?
    ): OctopusResult<Feed<Post>, Nothing> {
        // The cursor is a decimal offset into the whole post list, not into this feed. A missing
        // or non-numeric cursor means zero and a null limit takes everything. Example: 10 posts,
        // cursor "4", limit 3 give posts 4 to 6.
        val posts = postsFlow.value.drop(cursor?.toIntOrNull() ?: 0).take(limit ?: postsFlow.value.size)
        val newFeedItems = posts.map { post ->
            Feed.Item(
                feedId = feedId,
                itemId = post.id,
                fetchDate = Date()
            )
        }
        feedItemsFlow.update { current ->
            val updated = current.toMutableMap()
            val existing = current[feedId].orEmpty()
            // A null cursor replaces the feed's items. A paged call places the new page after the
            // items already stored.
            updated[feedId] = if (cursor == null) {
                newFeedItems
            } else {
                existing + newFeedItems
            }
            updated
        }
        // flowOf wraps a fixed snapshot of the page, so later edits reach callers only through the
        // local item flows.
        return OctopusResult.Success(
            Feed(
                id = feedId,
                items = flowOf(posts),
                nextPageCursor = if (limit != null && posts.size == limit) {
                    val current = cursor?.toIntOrNull() ?: 0
                    (current + limit).toString()
                } else {
                    null
                }
            )
        )
    }

    override suspend fun fetchOrCreateClientObjectPost(
        post: ClientPost
    ): OctopusResult<Post, ClientPostError> {
        // Blank text is rejected even when a post for this object already exists.
        if (post.text.isBlank()) {
            return OctopusResult.Failure.InvalidArguments(
                listOf(ClientPostError.TextError.Missing("Text is required"))
            )
        }
        // An existing post for the object id is returned unchanged, even when the new text or
        // topic differs.
        val existing = postsFlow.value.firstOrNull { it.clientObject?.id == post.objectId }
        if (existing != null) {
            return OctopusResult.Success(existing)
        }
        val newPost = SamplePostFactory.createPost(
            topicId = post.topicId.orEmpty(),
            text = TranslatableText(
                default = TranslatableText.Content(
                    text = post.text,
                    language = "en-US"
                )
            ),
            clientObject = Post.ClientObject(
                id = post.objectId,
                catchPhrase = post.catchPhrase?.let {
                    // Catch phrase and button text are wrapped only when given; otherwise the
                    // field stays null.
                    TranslatableText(default = TranslatableText.Content(it, "en-US"))
                },
                viewObjectButtonText = post.viewObjectButtonText?.let {
                    TranslatableText(default = TranslatableText.Content(it, "en-US"))
                }
            )
        )
        postsFlow.update { it + newPost }
        return OctopusResult.Success(newPost)
    }

    /**
     * Each stored post whose id is listed gains one view, even if the id appears several times in
     * ids. Unknown ids are ignored.
     */
    fun incrementViewCounts(ids: List<String>) {
        postsFlow.update { posts ->
            posts.map { post ->
                if (post.id in ids) {
                    post.copy(viewCount = post.viewCount + 1)
                } else {
                    post
                }
            }
        }
    }
}
