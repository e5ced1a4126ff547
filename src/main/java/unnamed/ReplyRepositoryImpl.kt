/*
 * Keeps the local reply cache in ReplyDao in step with the server: replies are sent and deleted
 * through the gRPC client, and server responses are mapped by mapper2 into ReplyEntity rows and
 * upserted. Reading flows combine the cached rows with the current user's blocked profile list and
 * drop replies whose author isBlocked against it. They emit again when either source changes. gRPC
 * StatusException failures are turned into OctopusResult failures by status code, and other
 * exceptions are rethrown.
 */
package unnamed

import android.content.Context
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Most constructor arguments only go to the base repository, while dataSource and mapper2 are kept
 * as properties because every override here reads from or writes to them.
 */
internal class ReplyRepositoryImpl(
    context: Context,
    securedDataStore: SecuredDataStore,
    onboardingPreferences: OnboardingPreferences,
    userConfigSource: UserConfigSource,
    currentUserProfileDao: CurrentUserProfileDao,
    remoteRepository: RemoteRepository,
    val dataSource: ReplyDao,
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
    context,
    securedDataStore,
    onboardingPreferences,
    userConfigSource,
    currentUserProfileDao,
    remoteRepository,
    connectionPolicy,
    replyNotifier,
    feedRepository,
    grpcClient,
    grpcErrorCodeMapper,
    cacheStore,
    profileMapper,
    octopusRequestMapper,
    reactionKindMapper,
), ReplyRepository {

    /**
     * Deletes on the server first and only then removes the cached row, so a failed remote call
     * leaves the cache unchanged and returns a mapped failure instead.
     */
    override suspend fun deleteReply(reply: Comment.Reply): OctopusResult<Unit, *> = try {
        grpcClient.stub().deleteReply(DeleteReplyRequest.newBuilder().setOctoObjectId(reply.id).build())
        // refreshItem in this class only deletes the local row, so any getLocalItemFlow observer
        // for this id then emits null.
        refreshItem(reply.id)
        OctopusResult.Success(Unit)
    } catch (e: Exception) {
        e.message
        when (e) {
            is StatusException -> {
                // An empty description is turned into null, so failures carry either non-empty
                // text or nothing.
                val description = e.status.description?.takeUnless { it.isEmpty() }
                // For example, UNAVAILABLE becomes NoNetwork, while a code with no branch of its
                // own, such as NOT_FOUND, becomes StatusError carrying the numeric code,
                // description and exception.
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.FAILED_PRECONDITION -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                    else -> OctopusResult.Failure.StatusError(e.getGrpcCode(), description, e)
                }
            }
            else -> throw e
        }
    }

    /**
     * Observes a one-id list and takes its first row. The result is null both when no row is
     * cached and when the author is blocked.
     */
    override fun getLocalItemFlow(itemId: String): Flow<Comment.Reply?> =
        combine(dataSource.observeReplies(listOf(itemId)).map { it.firstOrNull() }, BlockedProfilesFlow(getProfileFlow())) { entity, blockedProfiles ->
            entity?.let {
                with(mapper2) { entity.toReplyWithMedia() }
            }.let { reply ->
                if (reply == null) {
                    null
                } else {
                    val author = reply.author
                    // A reply without an author is always kept, since there is nobody to check
                    // against the blocked list.
                    if (author == null || !author.isBlocked(blockedProfiles)) {
                        reply
                    } else {
                        null
                    }
                }
            }
        }

    /**
     * Refreshing drops the cached row rather than fetching it again, so readers see nothing until
     * storeItem or a save call writes it back.
     */
    override suspend fun refreshItem(itemId: String) {
        dataSource.deleteReplyById(itemId)
    }

    override suspend fun deleteItems(items: List<String>) {
        // Keeps only cached replies whose ids are in items and deletes the rest.
        dataSource.deleteRepliesNotIn(items)
    }

    /**
     * Writes nothing itself; it observes already cached rows for the feed's ids and maps them to
     * domain replies.
     */
    override suspend fun saveFeedItems(feedItems: List<Feed.Item>): Flow<List<Comment.Reply>> =
        combine(
            dataSource.observeReplies(ArrayList(feedItems.map { it.itemId })),
            BlockedProfilesFlow(getProfileFlow()),
        ) { entities, blockedProfiles ->
            // Keeps the order of the feed items and hides replies of blocked authors
            val replies = entities.map { with(mapper2) { it.toReplyWithMedia() } }.associateBy { it.id }
            // Example: feed ids [b, a, c] with only a and b cached give [b, a]; c is skipped until
            // its row arrives. A repeated feed id yields the same reply twice.
            feedItems.mapNotNull { feedItem ->
                replies[feedItem.itemId]?.takeUnless { reply -> reply.author?.isBlocked(blockedProfiles) == true }
            }
        }

    /**
     * Uses updateReply with a counters-only cache result, unlike the upsert calls that write whole
     * entities.
     */
    override suspend fun storeCounters(query: GetResponse) {
        dataSource.updateReply(mapper2.toCacheResult(query))
    }

    /**
     * The truncate flag is passed straight to putReply. On success, the returned reply is cached
     * before the result is built.
     */
    override suspend fun sendReply(postReply: Comment.Reply.Draft, truncate: Boolean): OctopusResult<Comment.Reply, Comment.Reply.CreationError> = try {
        val createPostV2 = grpcClient.putReply(mapper2.createReply(postReply), truncate)
        if (createPostV2.hasSuccess()) {
            val entity = mapper2.toEntity(createPostV2.success.reply)
            dataSource.upsertReply(entity)
            // The returned reply takes its comment from the draft rather than from the stored
            // entity.
            OctopusResult.Success(with(mapper2) { entity.toReply() }.run { copy(comment = postReply.comment) })
        } else {
            // Every server-side validation error is mapped with toCreationError, in the order
            // received, into one InvalidArguments failure.
            OctopusResult.Failure.InvalidArguments(ArrayList(createPostV2.fail.errorsList.map(OctoObjectMapper::toCreationError)))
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
                    else -> OctopusResult.Failure.StatusError(e.getGrpcCode(), description, e)
                }
            }
            else -> throw e
        }
    }

    override suspend fun saveCounterResponses(
        items: List<GetResponse>,
        r: List<GetResponse>,
    ) {
        // Only items is written, in a single batch call.
        dataSource.updateReplies(ArrayList(items.map(mapper2::toCacheResult)))
    }

    override suspend fun applyReactionCounts(
        item: Comment.Reply,
        userReaction: OctopusItem.Reaction?,
        reactionCounts: List<OctopusItem.ReactionCount>,
    ) {
        // Builds the entity by hand from a copy of the reply with the new reaction data; the
        // upsert replaces the whole cached row with these fields.
        val mapper = mapper2
        val reactionKindMapper = mapper.reactionMapper
        dataSource.upsertReply(
            item.copy(
                userReaction = userReaction,
                reactions = reactionCounts,
            ).let {
                ReplyEntity(
                    id = it.id,
                    parentId = it.parentId,
                    createdAt = it.creationDate.time,
                    updatedAt = it.updateDate.time,
                    localeLanguage = it.localeLanguage,
                    status = mapper.statusMapper.toEntity(it.status),
                    author = it.author?.let(ProfileMapper::toMinimalProfileEntityFromAuthor),
                    text = TranslatableTextMapper.toEntity(it.text),
                    medias = it.medias?.let(ImageMapper::toMediasEntityFromDomain),
                    counters = ReplyEntity.CountersEntity(
                        reactions = ArrayList(it.reactions.map { reaction -> reactionKindMapper.toReactionCountEntity(reaction) }),
                    ),
                    userReaction = it.userReaction?.let(reactionKindMapper::toReactionEntityFromReaction),
                )
            }
        )
    }

    /**
     * Stores the full aggregate entity and returns the reply mapped back from that same entity, so
     * caller and cache agree.
     */
    override suspend fun storeItem(query: GetResponse): Comment.Reply {
        val entity = mapper2.toEntityWithAggregate(query)
        dataSource.upsertReply(entity)
        return with(mapper2) { entity.toReply() }
    }

    override suspend fun saveResponses(
        items: List<GetResponse>,
        r: List<GetResponse>,
    ) {
        // Batch form of storeItem: every response becomes one aggregate entity, and the list is
        // upserted together.
        dataSource.upsertReplies(ArrayList(items.map(mapper2::toEntityWithAggregate)))
    }

    /**
     * Cold flow that, for each collector, collects the profile flow anew and passes on only each
     * profile's blocked list.
     */
    private class BlockedProfilesFlow(
        private val upstream: Flow<CurrentUserProfile?>,
    ) : Flow<List<CurrentUserProfile.BlockedProfile>?> {

        override suspend fun collect(collector: FlowCollector<List<CurrentUserProfile.BlockedProfile>?>) {

            class BlockedProfilesCollector(
                private val downstream: FlowCollector<List<CurrentUserProfile.BlockedProfile>?>,
            ) : FlowCollector<CurrentUserProfile?> {
                override suspend fun emit(value: CurrentUserProfile?) {
                    // A null profile emits null, which the combine blocks above hand to isBlocked
                    // as the blocked list.
                    downstream.emit((value as CurrentUserProfile?)?.blockedProfiles)
                }
            }

            upstream.collect(BlockedProfilesCollector(collector))
        }
    }
}
