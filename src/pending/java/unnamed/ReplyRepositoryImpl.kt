package unnamed

import android.content.Context
import com.dalnoren.OctoObjectProto
import com.dalnoren.`OctoObjectServiceProto$DeleteReplyRequest` as DeleteReplyRequest
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ReplyRepository
import io.grpc.Status
import io.grpc.StatusException

class ReplyRepositoryImpl(
    context: Context,
    securedDataStore: SecuredDataStore,
    onboardingPreferences: OnboardingPreferences,
    userConfigSource: UserConfigSource,
    currentUserProfileDao: CurrentUserProfileDao,
    remoteRepository: RemoteRepository,
    val dataSource: UserRepository2,
    connectionPolicy: ConnectionPolicy,
    replyNotifier: ReplyNotifier,
    feedRepository: FeedRepository,
    grpcClient: OctoObjectClient,
    grpcErrorCodeMapper: GrpcErrorCodeMapper,
    cacheStore: CacheStore2,
    profileMapper: ProfileMapper,
    octopusRequestMapper: OctopusRequestMapper,
    reactionKindMapper: ReactionKindMapper,
    val mapper2: OctoObjectMapper,
) : OctopusItemRepositoryImpl<Comment.Reply, Comment.Reply.Draft, Comment.Reply.CreationError>(
    context = context,
    securedDataStore = securedDataStore,
    onboardingPreferences = onboardingPreferences,
    userConfigSource = userConfigSource,
    currentUserProfileDao = currentUserProfileDao,
    remoteRepository = remoteRepository,
    connectionPolicy = connectionPolicy,
    replyNotifier = replyNotifier,
    feedRepository = feedRepository,
    grpcClient = grpcClient,
    grpcErrorCodeMapper = grpcErrorCodeMapper,
    cacheStore = cacheStore,
    profileMapper = profileMapper,
    octopusRequestMapper = octopusRequestMapper,
    reactionKindMapper = reactionKindMapper,
), ReplyRepository {

    override suspend fun deleteReply(reply: Comment.Reply): OctopusResult<Unit, Nothing> = try {
        grpcClient.stub().deleteReply(DeleteReplyRequest.newBuilder().setOctoObjectId(reply.id).build())
        // Runs only after the server accepted the delete; a StatusException thrown by this refresh
        // is mapped the same way as one from the delete itself.
        refreshItem(reply.id)
        OctopusResult.Success(Unit)
    } catch (e: Exception) {
        e.message
        // Only StatusException becomes a failure result; every other exception, coroutine
        // cancellation included, is rethrown to the caller.
        when (e) {
            is StatusException -> {
                // Blank descriptions become null, so failures carry either real text or nothing.
                val description = e.status.description?.takeUnless { it.isEmpty() }
                // Four codes get dedicated results; any other code keeps the raw gRPC code,
                // description and exception in StatusError.
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.FAILED_PRECONDITION -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                    else -> OctopusResult.Failure.StatusError(e.grpcCode, description, e)
                }
            }
            else -> throw e
        }
    }

    /**
     * Re-emits whenever the stored reply or the current profile changes; emits null when nothing
     * is stored or the author is blocked.
     */
    override fun getLocalItemFlow(itemId: String): Flow4<Comment.Reply?> =
        combine(dataSource.observeUser(itemId), BlockedProfilesFlow(getProfileFlow())) { entity, blockedProfiles ->
            entity?.let {
                mapper2.toReplyWithMedia(entity)
            }.let { reply ->
                if (reply == null) {
                    null
                } else {
                    val author = reply.author
                    // A reply without an author is never hidden.
                    if (author == null || !author.isBlocked(blockedProfiles)) {
                        reply
                    } else {
                        null
                    }
                }
            }
        }

    override suspend fun refreshItem(itemId: String) {
        dataSource.loadUser(itemId)
    }

    override suspend fun deleteItems(items: List<RepliesWithCommentEntity>) {
        dataSource.replaceUsers(items)
    }

    override fun saveFeedItems(feedItems: ArrayList<Feed.Item>): Flow4<List<Comment.Reply>> =
        combine(
            dataSource.observeUsers(ArrayList(feedItems.map { it.itemId })),
            BlockedProfilesFlow(getProfileFlow()),
        ) { entities, blockedProfiles ->
            // Keeps the order of the feed items and hides replies of blocked authors
            val replies = entities.mapNotNull { mapper2.toReplyWithMedia(it) }.associateBy { it.id }
            // A feed item whose id has no stored reply is dropped, and an id listed twice yields
            // that reply twice.
            feedItems.mapNotNull { feedItem ->
                replies[feedItem.itemId]?.takeUnless { reply -> reply.author?.isBlocked(blockedProfiles) == true }
            }
        }

    override suspend fun storeCounters(query: GetResponse) {
        dataSource.submitAction(mapper2.toCacheResult(query))
    }

    override suspend fun sendReply(postReply: Comment.Reply.Draft, truncate: Boolean): OctopusResult<Comment.Reply, Comment.Reply.CreationError> = try {
        val createPostV2 = grpcClient.putReply(mapper2.createReply(postReply), truncate)
        if (createPostV2.hasSuccess()) {
            val entity = mapper2.toEntity(createPostV2.success.reply)
            dataSource.updateItem(entity)
            // Only the returned reply takes comment from the draft; the stored entity keeps the
            // value mapped from the server response.
            OctopusResult.Success(mapper2.toReply(entity).run { copy(comment = postReply.comment) })
        } else {
            // A rejected draft stores nothing; each server error is mapped to a CreationError,
            // keeping the server's order.
            OctopusResult.Failure.InvalidArguments(ArrayList(createPostV2.fail.errorsList.map(mapper2::toCreationError)))
        }
    } catch (e: Exception) {
        e.message
        when (e) {
            is StatusException -> {
                val description = e.status.description?.takeUnless { it.isEmpty() }
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.FAILED_PRECONDITION -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                    else -> OctopusResult.Failure.StatusError(e.grpcCode, description, e)
                }
            }
            else -> throw e
        }
    }

    override suspend fun saveCounterResponses(
        items: ArrayList<GetResponse>,
        r: ArrayList<OctoObjectProto.CachedAnswer.Status>,
    ) {
        dataSource.saveUsers(ArrayList(items.map(mapper2::toCacheResult)))
    }

    override suspend fun applyReactionCounts(
        item: OctopusItem,
        userReaction: OctopusItem.Reaction?,
        reactionCounts: ArrayList<OctopusItem.ReactionCount>,
    ) {
        val mapper = mapper2
        val reactionKindMapper = mapper.reactionKindMapper
        // The cast throws if item is not a Comment.Reply.
        dataSource.updateItem(
            (item as Comment.Reply).copy(
                userReaction = userReaction,
                reactions = reactionCounts,
            ).let {
                RepliesWithCommentEntity(
                    id = it.id,
                    parentId = it.parentId,
                    creationDate = it.creationDate.time,
                    updateDate = it.updateDate.time,
                    lang = it.localeLanguage,
                    status = mapper.statusMapper.toModerationStatus(it.status),
                    author = it.author?.let(ProfileMapper::toMinimalProfileEntityFromAuthor),
                    text = TranslatableTextMapper.toEntity(it.text),
                    media = it.medias?.let(ImageMapper::toEntity),
                    counters = CountersEntity(
                        reactions = ArrayList(it.reactions.map(reactionKindMapper::toReactionCountEntity)),
                    ),
                    userReaction = it.userReaction?.let(reactionKindMapper::toReactionInfo),
                )
            }
        )
    }

    override suspend fun storeItem(query: GetResponse): Comment.Reply {
        val entity = mapper2.toEntityWithAggregate(query)
        // The entity is stored before it is mapped, so the returned reply matches what was
        // written.
        dataSource.updateItem(entity)
        return mapper2.toReply(entity)
    }

    override suspend fun saveResponses(
        items: ArrayList<GetResponse>,
        r: ArrayList<OctoObjectProto.CachedAnswer.Status>,
    ) {
        dataSource.deleteUsers(ArrayList(items.map(mapper2::toEntityWithAggregate)))
    }

    /**
     * Maps each profile emission to its blocked list; a null profile yields null, which isBlocked
     * receives as is.
     */
    private class BlockedProfilesFlow(
        private val upstream: Flow4<CurrentUserProfile?>,
    ) : Flow4<List<CurrentUserProfile.BlockedProfile>?> {

        override suspend fun collect(collector: ValueEmitter) {

            class BlockedProfilesCollector(
                private val downstream: ValueEmitter,
            ) : ValueEmitter {
                override suspend fun emit(value: Any?) {
                    // Every upstream value must be a CurrentUserProfile or null; anything else
                    // fails the cast.
                    downstream.emit((value as CurrentUserProfile?)?.blockedProfiles)
                }
            }

            // Upstream is collected only while this flow is collected, with one emission per
            // upstream value.
            upstream.collect(BlockedProfilesCollector(collector))
        }
    }
}
