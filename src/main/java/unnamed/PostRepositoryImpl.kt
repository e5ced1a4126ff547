/*
 * Keeps posts in a local store in step with a gRPC object service, and exposes them as flows that
 * hide posts whose authors the current user has blocked. Server responses go through the post
 * mapper into entities, which are written to the local store and mapped back to domain posts for
 * callers. Writes that call the network catch exceptions and pass them to one helper: gRPC status
 * errors become typed failures and any other exception is rethrown. Poll votes are written locally
 * before the server call and put back as they were if the server rejects the vote or the call
 * throws.
 */
package unnamed

import android.content.Context
import com.dalnoren.`OctoObjectServiceProto$DeletePostRequest`
import com.dalnoren.`OctoObjectServiceProto$PutRequest`
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientPostError
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.GenericError
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Most dependencies pass straight to the base repository; only the local post store, the child
 * store and the two mappers are kept here.
 */
internal class PostRepositoryImpl(
    context: Context,
    secured: SecuredDataStore,
    onboarding: OnboardingPreferences,
    userConfig: UserConfigSource,
    profileDao: CurrentUserProfileDao,
    remote: RemoteRepository,
    private val localStore: PostDataSource,
    private val childStore: SyncDataSource,
    connection: ConnectionPolicy,
    replies: ReplyNotifier,
    feed: FeedRepository,
    grpcClient: OctoObjectClient,
    errors: GrpcErrorCodeMapper,
    cache: CacheStore2,
    profiles: ProfileMapper,
    requests: OctopusRequestMapper,
    reactions: ReactionKindMapper,
    private val entityMapper: PostMapper,
    private val responseMapper: CommentMapper2,
) : OctopusItemRepositoryImpl<Post, Post.Draft, PostCreationError>(
    context,
    secured,
    onboarding,
    userConfig,
    profileDao,
    remote,
    connection,
    replies,
    feed,
    grpcClient,
    errors,
    cache,
    profiles,
    requests,
    reactions,
), PostRepository {

    override fun getLocalItemFlow(itemId: String): Flow<Post?> {
        // combine emits again whenever the stored post or the profile emits, so blocking an author
        // hides a post that is already on screen. A null post, author or result of isBlocked
        // counts as not blocked.
        return combine(
            localStore.observePostById(itemId),
            getProfileFlow().map { profile -> profile?.blockedProfiles },
        ) { entity, blockedProfiles ->
            val post = entity?.let(entityMapper::toPostWithAttachment)
            // Posts whose author is blocked by the current user are hidden
            if (post?.author?.isBlocked(blockedProfiles) == true) null else post
        }
    }

    override suspend fun storeItem(response: GetResponse): Post {
        // The same entity is inserted and then mapped, so the returned post matches what was
        // stored.
        val entity = entityMapper.toPostEntityWithAggregate(response)
        localStore.insertPost(entity)
        return entityMapper.toPost(entity)
    }

    override suspend fun saveResponses(posts: List<GetResponse>, comments: List<GetResponse>) {
        // Comments are passed first and posts second, each converted with its aggregate and copied
        // into an ArrayList.
        localStore.replaceAllTags(
            ArrayList(comments.map { with(responseMapper) { it.toEntityWithAggregate() } }),
            ArrayList(posts.map { entityMapper.toPostEntityWithAggregate(it) }),
        )
    }

    /**
     * Only the first matching entity is used; an empty list emits null.
     */
    override fun getClientObjectPostFlow(postId: String): Flow<Post?> =
        localStore.observePostsByUser(postId).map { entity ->
            entity.firstOrNull()?.let { entityMapper.toPostWithAttachment(it) }
        }

    /**
     * On a failed response the server's errors become InvalidArguments; any exception goes to
     * failureOf.
     */
    override suspend fun fetchOrCreateClientObjectPost(post: ClientPost): OctopusResult<Post, ClientPostError> = try {
        val bridge = entityMapper.buildBridgePost(post)
        val response = grpcClient.createBridgePost(bridge, post.topicId, post.signature)
        if (!response.hasSuccess()) {
            val list = response.fail.errorsList.map { error -> PostMapper.toClientPostError(error) }
            OctopusResult.Failure.InvalidArguments(list)
        } else {
            val data = response.success
            val postId = data.postBridge.id
            // Reads the stored post, if there is one, so the current user's reaction and vote
            // survive the overwrite below.
            val currentEntity = localStore.getPostsByQuery(postId)
            val current = currentEntity?.entity
            // Keep the locally known reaction and vote of the current user
            val entity = entityMapper.toPostEntity(data.postBridge).let { bridgePost ->
                bridgePost.copy(
                    counters = if (data.hasAggregate()) {
                        entityMapper.toAggregateEntity(data.aggregate)
                    } else {
                        // With no aggregate in the response, counters start from CountersEntity(0)
                        // rather than from the old stored counters.
                        PostEntity.CountersEntity(0)
                    },
                    userReaction = current?.userReaction,
                    userVoteId = current?.userVoteId,
                )
            }
            localStore.insertPost(entity)
            // The success value is mapped from the entity that was just inserted.
            OctopusResult.Success(entityMapper.toPost(entity).copy())
        }
    } catch (e: Exception) {
        failureOf(e)
    }

    /**
     * The child and profile flows are combined so the list is rebuilt when they emit; the child
     * value is not read in the mapping below, and the blocked list hides posts by blocked authors.
     */
    override suspend fun saveFeedItems(feedItems: List<Feed.Item>): Flow<List<Post>> = combine(
        localStore.observePosts(ArrayList(feedItems.map { it.itemId })),
        childStore.observeAll(ArrayList(feedItems.mapNotNull { it.featuredChildId })),
        getProfileFlow().map { profile -> profile?.blockedProfiles },
    ) { posts2, _, blockedProfiles ->
        posts2.mapNotNull { childPostEntity ->
            val parentId = childPostEntity.entity.id
            // Null when no feed item has this post id; posts without one are dropped.
            feedItems.find { it.itemId == parentId } ?: return@mapNotNull null
            // A post whose feed item exists is still mapped from its stored entity, with
            // attachments.
            val post = entityMapper.toPostWithAttachment(childPostEntity)
            // Posts whose author is blocked by the current user are hidden
            if (post?.author?.isBlocked(blockedProfiles) == true) null else post
        }
    }

    override suspend fun saveCounterResponses(
        posts: List<GetResponse>,
        comments: List<GetResponse>,
    ) {
        // Posts are converted from their responses, and comments are reduced to the requester's
        // state.
        localStore.replacePostTags(
            ArrayList(posts.map(entityMapper::toPostEntityFromResponse)),
            ArrayList(comments.map { with(responseMapper) { it.toRequesterState() } }),
        )
    }

    override suspend fun storeCounters(response: GetResponse) {
        // Only the status of an existing post is written from this response.
        localStore.updatePostStatus(entityMapper.toPostEntityFromResponse(response))
    }

    override suspend fun refreshItem(itemId: String) {
        // Removes the post's local row; deletePost calls this once the server accepts the delete.
        localStore.deletePostById(itemId)
    }

    override suspend fun deleteItems(itemIds: List<String>) {
        localStore.upsertPosts(itemIds)
    }

    /**
     * Calls the PostRepository interface implementation, not the base class, so the interface
     * default decides how counters are fetched.
     */
    override suspend fun fetchCounters(posts: Collection<Post>, incrementViewCount: Boolean): OctopusResult<*, *> =
        super<PostRepository>.fetchCounters(posts, incrementViewCount)

    override suspend fun sendPost(item: Post.Draft): OctopusResult<Post, PostCreationError> = try {
        // The draft is mapped to the object content, then wrapped in a PutRequest.
        val content = entityMapper.buildPutPostRequest(item)
        val response = grpcClient.stub().putPost(
            `OctoObjectServiceProto$PutRequest`.newBuilder().apply {
                setOctoObject(content)
            }.build(),
        )
        if (!response.hasSuccess()) {
            val list = response.fail.errorsList.map { error -> PostMapper.toPostCreationError(error) }
            OctopusResult.Failure.InvalidArguments(list)
        } else {
            val data = response.success
            val entity = entityMapper.toPostEntity(data.post)
            localStore.insertPost(entity)
            // The topic comes from the draft, replacing whatever topic the mapped response
            // carries.
            OctopusResult.Success(entityMapper.toPost(entity).copy(topic = item.topic))
        }
    } catch (e: Exception) {
        failureOf(e)
    }

    override suspend fun pollVote(
        post: Post,
        answer: Post.Poll.Answer,
        zeroVote: Boolean,
    ): OctopusResult<Post, PollVoteError> = try {
        // Show the vote locally before the server confirms it
        val optimisticPoll = post.poll?.let { poll ->
            poll.copy(
                results = poll.results.map { result ->
                    if (result.answerId == answer.id) {
                        // The first branch is tested first, so an answer matching both ids only
                        // gains a vote. Example: A=3, B=5, previous vote on B, new vote for A
                        // gives A=4 and B=4.
                        result.copy(voteCount = result.voteCount + 1)
                    } else if (result.answerId == post.pollVoteId) {
                        // The previously chosen answer gives up the vote it held
                        result.copy(voteCount = result.voteCount - 1)
                    } else {
                        result
                    }
                },
            )
        }
        // With no poll the poll stays null, but pollVoteId is still set to the chosen answer.
        val updatedPost = post.copy(poll = optimisticPoll, pollVoteId = answer.id)
        localStore.insertPost(entityMapper.toPostEntityFromDomain(updatedPost))
        try {
            // The local write above comes before this call, so observers see the vote before the
            // server confirms it.
            val response = grpcClient.putPollVote(post.id, answer.id, zeroVote)
            if (response.hasSuccess()) {
                // The answer id returned by the server replaces the chosen one in the stored post.
                val finalPost = updatedPost.copy(pollVoteId = response.success.pollVote.content.vote.pollAnswerId)
                localStore.insertPost(entityMapper.toPostEntityFromDomain(finalPost))
                OctopusResult.Success(finalPost)
            } else {
                // A rejected vote puts back the original post before the errors are mapped.
                localStore.insertPost(entityMapper.toPostEntityFromDomain(post))
                val list = response.fail.errorsList.map { error -> PostMapper.toPollVoteError(error) }
                OctopusResult.Failure.InvalidArguments(list)
            }
        } catch (e: Exception) {
            // Restore the post as it was before the optimistic update
            localStore.insertPost(entityMapper.toPostEntityFromDomain(post))
            // Rethrows to the outer catch, which passes the exception to failureOf.
            throw e
        }
    } catch (e: Exception) {
        failureOf(e)
    }

    override suspend fun applyReactionCounts(
        item: Post,
        reaction: OctopusItem.Reaction?,
        reactions: List<OctopusItem.ReactionCount>,
    ) {
        // A null reaction is stored as the user's reaction as given, so the previous one does not
        // remain.
        val entity = entityMapper.toPostEntityFromDomain(
            item.copy(reactions = reactions, userReaction = reaction),
        )
        localStore.insertPost(entity)
    }

    override suspend fun deletePost(post: Post): OctopusResult<Unit, GenericError> = try {
        val postId = post.id
        // If this call throws, refreshItem is not reached and the local post stays.
        grpcClient.stub().deletePost(
            `OctoObjectServiceProto$DeletePostRequest`.newBuilder().apply {
                setOctoObjectId(postId)
            }.build(),
        )
        refreshItem(postId)
        OctopusResult.Success(Unit)
    } catch (e: Exception) {
        failureOf(e)
    }

    // Maps a gRPC status error to a failure result; any other exception is rethrown
    private fun failureOf(e: Exception): OctopusResult<Nothing, Nothing> = when (e) {
        is StatusException -> {
            // An empty description is treated the same as a missing one and becomes null.
            val code = e.status.code
            val message = e.status.description?.takeIf { it.isNotEmpty() }
            when (code) {
                // NoNetwork and ContentUnavailable carry no message; UNAUTHENTICATED and
                // PERMISSION_DENIED keep it.
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(message)
                else -> OctopusResult.Failure.StatusError(StatusErrorCodeMapper.getGrpcCode(e), message, e)
            }
        }
        else -> throw e
    }
}
