/*
 * Converts comments between three forms: protobuf objects from the service, local CommentEntity
 * rows and domain Comment objects. It also builds the outgoing write request for a draft and turns
 * a creation error into a domain error. Incoming data goes proto to entity through toEntity or
 * toEntityWithAggregate, then entity to domain through toComment or toCommentWithPost. Reply and
 * reaction counts arrive apart from the object in an Aggregate, and are either merged onto the
 * entity or returned as a CountersEntity.Update. The mapping functions are member extensions, so
 * callers need a CommentMapper2 instance in scope to use them.
 */
package unnamed

import android.content.Context
import com.dalnoren.`GrpcModelProto$Aggregate` as Aggregate
import com.dalnoren.`GrpcModelProto$OctoObject` as OctoObject
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.`OctoObjectServiceProto$PutCommentResponse`.Error
import com.dalnoren.`OctoObjectServiceProto$RwOctoObject` as RwOctoObject
import com.dalnoren.`GrpcModelProto$Comment` as ProtoComment
import com.dalnoren.`GrpcModelProto$Content` as Content
import com.dalnoren.`GrpcModelProto$StrictMedia` as StrictMedia
import com.dalnoren.reactionCtxOrNull
import com.dalnoren.requesterCtxOrNull
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.Comment
import unnamed.CommentEntity.CountersEntity
import java.util.Date

class CommentMapper2 (
    private val context: Context,
    val statusMapper: ModerationMapper,
    private val translatableTextMapper: TranslatableTextMapper,
    private val profileMapper: ProfileMapper,
    private val postMapperProvider: Lazy<PostMapper>,
    private val mediasMapper: ImageMapper,
    private val reactionMapper: ReactionKindMapper,
    private val octopusRequestMapper: OctopusRequestMapper,
) {
    /**
     * Stored epoch-millisecond timestamps become Date objects; a missing author, media or user
     * reaction stays null, and replies become the domain feed pair.
     */
    fun CommentEntity.toComment(): Comment {
        return Comment(
            id = id,
            parentId = parentId,
            creationDate = Date(createdAt),
            updateDate = Date(updatedAt),
            localeLanguage = localeLanguage,
            status = statusMapper.toDomainStatus(status),
            author = author?.let { ProfileMapper.toAuthor(it) },
            text = TranslatableTextMapper.toDomain(text),
            medias = this.medias?.let { ImageMapper.toMedias(it) },
            repliesFeeds = OctopusRequestMapper.toOctopusFeeds(replies),
            replyCount = counters.replyCount,
            reactions = counters.reactions.map { reactionMapper.toReactionCount(it) },
            userReaction = userReaction?.let { reactionMapper.toUserReaction(it) }
        )
    }

    fun CommentWithPost.toCommentWithPost(): Comment {
        val domainComment = comment.toComment()
        // The lazy post mapper is first resolved here, so it is only created once a comment with
        // its post is mapped.
        val postMapper = postMapperProvider.value
        // The post is attached by copy, so a comment without a stored post keeps post as null.
        return domainComment.copy(post = post?.let { postMapper.toPost(it) })
    }

    fun Aggregate.toEntity(): CountersEntity {
        return CountersEntity(
            replyCount = childrenCount,
            reactions = reactionsList.map { reactionMapper.toReactionCountEntity(it) }
        )
    }

    /**
     * Counters start at zero and userReaction at null, because a bare object has no aggregate or
     * requester context; toEntityWithAggregate fills both in. The text and originalLanguage fields
     * must be non-null, or the double-bang operators throw.
     */
    fun OctoObject.toEntity(): CommentEntity {
        val comment = content.comment
        return CommentEntity(
            id = id,
            parentId = parentId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            localeLanguage = LocaleHelper.currentLanguage(context),
            status = statusMapper.fromProto(status),
            author = createdBy?.let { ProfileMapper.toMinimalProfileEntityFromProto(it) },
            text = TranslatableTextEntity(
                comment.text!!,
                comment.originalLanguage!!,
                comment.translatedText,
                comment.translatedLanguage
            ),
            medias = comment.takeIf { it.hasMedia() }?.media?.let { ImageMapper.toEntity(it) },
            replies = FeedsEntity(
                descendingId = this.descChildrenFeedId.takeUnless { it.isEmpty() },
                ascendingId = this.ascChildrenFeedId.takeUnless { it.isEmpty() }
            ),
            counters = CountersEntity(0),
            userReaction = null
        )
    }

    /**
     * Builds a counters and reaction update keyed by octoObjectId, reading the aggregate directly.
     */
    fun GetResponse.toRequesterState(): CountersEntity.Update {
        return CountersEntity.Update(
            id = octoObjectId,
            counters = aggregate.toEntity(),
            userReaction = requesterCtxOrNull?.reactionCtxOrNull?.let { reactionMapper.toReactionInfo(it) }
        )
    }

    fun GetResponse.toEntityWithAggregate(): CommentEntity {
        val commentEntity = octoObject.toEntity()
        // When hasAggregate() is false, counters fall back to CountersEntity(0) instead of mapping
        // a default aggregate.
        return commentEntity.copy(
            counters = (if (hasAggregate()) aggregate else null)?.toEntity() ?: CountersEntity(0),
            userReaction = requesterCtxOrNull?.reactionCtxOrNull?.let { reactionMapper.toReactionInfo(it) }
        )
    }

    suspend fun buildRwOctoObject(originalReplyMessage: Comment.Draft): RwOctoObject {
        return RwOctoObject.newBuilder().apply {
            setParentId(originalReplyMessage.parentId)
            // Stamps the current wall-clock time in milliseconds as the send moment.
            setPressedEnterAt(System.currentTimeMillis())
            setContent(Content.newBuilder().apply {
                setComment(ProtoComment.newBuilder().apply {
                    // Blank or whitespace-only text is not set, so a media-only draft sends no
                    // text field.
                    originalReplyMessage.text.takeUnless { it.isBlank() }?.also { setText(it) }
                    // With a media draft, the image is uploaded first; this function suspends
                    // until the upload returns, and its result is added as the only image.
                    originalReplyMessage.media?.also { mediaDraft ->
                        setMedia(StrictMedia.newBuilder().apply {
                            addImages(
                                mediasMapper.uploadImage(
                                    mediaDraft.image,
                                    1500,
                                    80,
                                    mediaDraft.name,
                                    mediaDraft.contentType,
                                    true
                                )
                            )
                        }.build())
                    }
                }.build())
            }.build())
        }.build()
    }

    companion object {
        @JvmStatic
        fun Error.toCreationError(): Comment.CreationError = when (field) {
            Error.Field.FIELD_POST_PARENT_ID -> when (detailsCase) {
                Error.DetailsCase.POST_NOT_FOUND -> Comment.CreationError.PostError.PostUnavailable(errorMessage = message)
                else -> Comment.CreationError.PostError.Unknown(errorMessage = message)
            }

            Error.Field.FIELD_CONTENT_COMMENT_TEXT -> when (detailsCase) {
                Error.DetailsCase.MISSING -> Comment.CreationError.TextError.Missing(errorMessage = message)
                Error.DetailsCase.MAX_CHAR_LIMIT_REACHED -> Comment.CreationError.TextError.MaxCharLimitReached(errorMessage = message)
                Error.DetailsCase.BANNED_WORD_USED -> Comment.CreationError.TextError.BannedWords(
                    errorMessage = message,
                    bannedWords = bannedWordUsed.wordsList!!
                )

                else -> Comment.CreationError.TextError.Unknown(errorMessage = message)
            }

            Error.Field.FIELD_CONTENT_COMMENT_MEDIA -> when (detailsCase) {
                Error.DetailsCase.EMPTY_FILE -> Comment.CreationError.FileError.EmptyFile(errorMessage = message)
                Error.DetailsCase.FILE_SIZE_TOO_BIG -> Comment.CreationError.FileError.FileSizeTooBig(errorMessage = message)
                Error.DetailsCase.BAD_FILE_FORMAT -> Comment.CreationError.FileError.BadFileFormat(errorMessage = message)
                Error.DetailsCase.UPLOAD_ISSUE -> Comment.CreationError.FileError.UploadIssue(errorMessage = message)
                // Only the media field maps DETAILS_NOT_SET to its own error; for the other fields
                // it falls into Unknown.
                Error.DetailsCase.DETAILS_NOT_SET -> Comment.CreationError.FileError.DetailsNotSet(errorMessage = message)
                else -> Comment.CreationError.FileError.Unknown(errorMessage = message)
            }

            else -> Comment.CreationError.OtherError(errorMessage = message)
        }
    }
}
