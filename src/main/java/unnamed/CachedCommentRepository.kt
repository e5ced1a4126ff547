/*
 * Connects the comment domain model to a local sync store and a gRPC object service. Reads combine
 * stored comment entities with the current profile's blocked list and drop comments by blocked
 * authors. Writes turn `GetResponse` objects into entities through `commentMapper` or
 * `responseMapper` and hand them to `localStore`. `sendComment` and `deleteComment` call the gRPC
 * client and turn a `StatusException` into an `OctopusResult` failure through the private
 * `gRPCError` extension. Most collaborators go only to the `OctopusItemRepositoryImpl` base; this
 * class keeps `localStore` and the two mappers as properties.
 */
package unnamed

import android.content.Context
import com.dalnoren.`OctoObjectServiceProto$DeleteCommentRequest` as DeleteCommentRequest
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class CachedCommentRepository(
    context: Context,
    secureStore: SecuredDataStore,
    onboardingPreferences: OnboardingPreferences,
    userConfigSource: UserConfigSource,
    currentUserProfileDao: CurrentUserProfileDao,
    remoteRepository: RemoteRepository,
    private val localStore: SyncDataSource,
    connectionPolicy: ConnectionPolicy,
    replyNotifier: ReplyNotifier,
    feedRepository: FeedRepository,
    grpcClient: OctoObjectClient,
    grpcErrorCodeMapper: GrpcErrorCodeMapper,
    cacheStore: CacheStore2,
    profileMapper: ProfileMapper,
    requestMapper: OctopusRequestMapper,
    reactionKindMapper: ReactionKindMapper,
    private val commentMapper: CommentMapper2,
    private val responseMapper: OctoObjectMapper,
) : OctopusItemRepositoryImpl<Comment, Comment.Draft, Comment.CreationError>(
    context, secureStore, onboardingPreferences, userConfigSource,
    currentUserProfileDao, remoteRepository, connectionPolicy,
    replyNotifier, feedRepository, grpcClient, grpcErrorCodeMapper,
    cacheStore, profileMapper, requestMapper, reactionKindMapper,
), CommentRepository {

    /**
     * Re-emits whenever the stored item or the blocked list changes. It emits null when nothing is
     * stored or the author is blocked, and keeps comments that have no author.
     */
    override fun getLocalItemFlow(itemId: String): Flow<Comment?> =
        localStore.observeItem(itemId)
            .combine(getProfileFlow().map { profile -> profile?.blockedProfiles }) { ep, blocked ->
                ep?.let { with(commentMapper) { it.toCommentWithPost() } }
                    ?.takeIf { comment ->
                        val author = comment.author ?: return@takeIf true
                        !author.isBlocked(blocked)
                    }
            }

    override suspend fun refreshItem(id: String) {
        localStore.fetchById(id)
    }

    override suspend fun deleteItems(list: List<String>) {
        localStore.saveAll(list)
    }

    /**
     * Stores nothing itself. It observes the entities for the feed's item ids and turns them into
     * comments.
     */
    override suspend fun saveFeedItems(list: List<Feed.Item>): Flow<List<Comment>> =
        localStore.observeAll(ArrayList(list.map { it.itemId }))
            .combine(getProfileFlow().map { profile -> profile?.blockedProfiles }) { entities, blocked ->
                // Keeps the order of the feed items and hides comments of blocked authors
                val comments = entities.map { with(commentMapper) { it.toCommentWithPost() } }
                    .filter { comment -> comment.author?.isBlocked(blocked) != true }
                    .associateBy { it.id }
                // Walks the feed list, not the entities, so feed order wins. For example, with ids
                // [c, a, b], stored a and c, and c's author blocked, the result is [a]. An id
                // listed twice yields its comment twice.
                list.mapNotNull { comments[it.itemId] }
            }

    override suspend fun storeCounters(response: GetResponse) {
        localStore.applyChange(with(commentMapper) { response.toRequesterState() })
    }

    override suspend fun saveCounterResponses(
        responses: List<GetResponse>,
        postResponses: List<GetResponse>,
    ) {
        // Comment requester states and post cache results go in as two separate lists in a single
        // call.
        localStore.mergeAll(
            ArrayList(responses.map { with(commentMapper) { it.toRequesterState() } }),
            ArrayList(postResponses.map(responseMapper::toCacheResult)),
        )
    }

    /**
     * The entity that is stored is the one converted back, so the returned comment matches what
     * was written.
     */
    override suspend fun storeItem(response: GetResponse): Comment {
        val entity = with(commentMapper) { response.toEntityWithAggregate() }
        localStore.loadCatalog(entity)
        return with(commentMapper) { entity.toComment() }
    }

    override suspend fun sendComment(
        draft: Comment.Draft,
        fetchPost: Boolean,
    ): OctopusResult<Comment, Comment.CreationError> =
        try {
            val draftObject = commentMapper.buildRwOctoObject(draft)
            // `fetchPost` is passed through unchanged to the put call.
            val result = grpcClient.putComment(draftObject, fetchPost)
            if (result.hasSuccess()) {
                val comment = result.success.comment
                val entity = with(commentMapper) { comment.toEntity() }
                localStore.loadCatalog(entity)
                // The post attached to the result comes from the draft, not from the mapped server
                // entity.
                OctopusResult.Success(with(commentMapper) { entity.toComment() }.copy(
                    post = draft.post,
                ))
            } else {
                val errors = result.fail.errorsList
                // Errors are mapped by the `CommentMapper2` companion, not the injected instance.
                // An empty error list still gives `InvalidArguments`.
                val creationErrors = errors.map { with(CommentMapper2) { it.toCreationError() } }
                OctopusResult.Failure.InvalidArguments(creationErrors)
            }
        } catch (e: StatusException) {
            // Only `StatusException` is caught. Any other exception propagates to the caller.
            e.gRPCError()
        }

    override suspend fun applyReactionCounts(
        item: Comment,
        userReaction: OctopusItem.Reaction?,
        includedReactions: List<OctopusItem.ReactionCount>,
    ) {
        // The new reactions and the user reaction replace the old ones. Every other field is
        // copied from `item` as given.
        val comment = item.copy(
            reactions = includedReactions,
            userReaction = userReaction,
        )

        // The whole entity is rebuilt from the domain comment rather than read from the store.
        localStore.loadCatalog(
            CommentEntity(
                id = comment.id,
                parentId = comment.parentId,
                createdAt = comment.creationDate.time,
                updatedAt = comment.updateDate.time,
                localeLanguage = comment.localeLanguage,
                status = commentMapper.statusMapper.toEntity(comment.status),
                author = comment.author?.let(ProfileMapper::toMinimalProfileEntityFromAuthor),
                text = TranslatableTextMapper.toEntity(comment.text),
                medias = comment.medias?.let(ImageMapper::toMediasEntityFromDomain),
                replies = comment.repliesFeeds.let {
                    // Only the descending and ascending feed ids are carried into the stored
                    // replies.
                    FeedsEntity(
                        descendingId = it.descendingId,
                        ascendingId = it.ascendingId,
                    )
                },
                counters = CommentEntity.CountersEntity(
                    replyCount = comment.replyCount,
                    reactions = comment.reactions.map { ReactionKindMapper.toReactionCountEntity(it) },
                ),
                userReaction = comment.userReaction?.let(ReactionKindMapper::toReactionEntityFromReaction),
            )
        )
    }

    override suspend fun saveResponses(
        getResponses: List<GetResponse>,
        getPostResponses: List<GetResponse>,
    ) {
        // Both lists are mapped to full aggregate entities and passed to `replaceAll`, where
        // `saveCounterResponses` uses `mergeAll`.
        localStore.replaceAll(
            ArrayList(getResponses.map { with(commentMapper) { it.toEntityWithAggregate() } }),
            ArrayList(getPostResponses.map(responseMapper::toEntityWithAggregate)),
        )
    }

    override suspend fun deleteComment(comment: Comment): OctopusResult<Unit, *> =
        try {
            val id = comment.id
            grpcClient.stub().deleteComment(DeleteCommentRequest.newBuilder().setOctoObjectId(id).build())
            // This runs only when the delete call returns without throwing. On a
            // `StatusException`, `refreshItem` is skipped.
            refreshItem(id)
            OctopusResult.Success(Unit)
        } catch (e: StatusException) {
            e.gRPCError()
        }
}

/** Maps a failed gRPC call to the matching [OctopusResult] failure. */
private fun StatusException.gRPCError(): OctopusResult<Nothing, Nothing> =
    when (status.code) {
        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
        // An empty description becomes null, so "" and a missing description give the same
        // failure.
        Status.Code.UNAUTHENTICATED ->
            OctopusResult.Failure.UserNotAuthenticated(status.description?.ifEmpty { null })
        Status.Code.PERMISSION_DENIED ->
            OctopusResult.Failure.PermissionDenied(status.description?.ifEmpty { null })
        else -> OctopusResult.Failure.StatusError(
            getGrpcCode(),
            status.description?.ifEmpty { null },
            this,
        )
    }
