package unnamed

import android.content.Context
import com.dalnoren.`GrpcModelProto$Aggregate` as Aggregate
import com.dalnoren.`GrpcModelProto$OctoObject` as OctoObject
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.`OctoObjectServiceProto$PutCommentResponse`.Error
import com.dalnoren.`OctoObjectServiceProto$RwOctoObject` as RwOctoObject
import com.dalnoren.comment
import com.dalnoren.content
import com.dalnoren.reactionCtxOrNull
import com.dalnoren.requesterCtxOrNull
import com.dalnoren.rwOctoObject
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.strictMedia
import unnamed.CommentEntity.AggregateEntity
import unnamed.CommentEntity.AggregateEntity.RequesterState
import java.util.Date

class CommentMapper2 (
    private val context: Context,
    private val statusMapper: EntityStatusMapper,
    private val translatableTextMapper: TranslatableTextMapper,
    private val profileMapper: ProfileMapper,
    private val postMapperProvider: LazyValue<PostMapper>,
    private val mediasMapper: ImageMapper,
    private val reactionMapper: ReactionKindMapper,
    private val octopusRequestMapper: OctopusRequestMapper,
) {
    /**
     * Date(Long) reads milliseconds, so createdAt and updatedAt must be epoch milliseconds.
     */
    fun CommentEntity.toComment(): Comment {
        return Comment(
            id = id,
            parentId = parentId,
            createdAt = Date(createdAt),
            updatedAt = Date(updatedAt),
            language = language,
            status = statusMapper.toDomainStatus(status),
            createdBy = author?.let { profileMapper.toAuthor(it) },
            text = translatableTextMapper.toDomain(text),
            media = this.media?.let { mediasMapper.toMedias(it) },
            octopusFeeds = octopusRequestMapper.toOctopusFeeds(feeds),
            totalChildrenCount = aggregate.childrenCount,
            childrenCountByReaction = aggregate.reactionsCount.map {
                OctopusItem.ReactionCount(reaction = reactionMapper.toReactionKind(it.reaction), count = it.count)
            },
            requesterState = requesterState?.let {
                OctopusItem.Reaction(reactionMapper.toReactionKind(it.reaction), it.id)
            }
        )
    }

    fun CommentWithPost.toCommentWithPost(): Comment {
        val domainComment = comment.toComment()
        // The post mapper is taken from the lazy holder on each call rather than held as a field.
        val postMapper = postMapperProvider.value
        return domainComment.copy(commentPostData = postCommentData?.let { postMapper.toPost(it) })
    }

    fun Aggregate.toEntity(): AggregateEntity {
        return AggregateEntity(
            childrenCount = childrenCount,
            reactionsCount = reactionsList.map { reactionMapper.toReactionCountEntity(it) }
        )
    }

    /**
     * Builds the entity with a zero aggregate and no requester state; toEntityWithAggregate fills
     * both from the response. The !! on text and originalLanguage throw if either is null.
     */
    fun OctoObject.toEntity(): CommentEntity {
        val comment = content.comment
        return CommentEntity(
            id = id,
            parentId = parentId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            language = getLanguage(context),
            status = statusMapper.fromProto(status),
            author = createdBy?.let { profileMapper.toMinimalProfileEntityFromProto(it) },
            text = TranslatableTextEntity(
                text = comment.text!!,
                originalLanguage = comment.originalLanguage!!,
                translatedText = comment.translatedText,
                translatedLanguage = comment.translatedLanguage
            ),
            media = comment.takeIf { it.hasMedia() }?.media?.let { mediasMapper.toEntity(it) },
            feeds = FeedsEntity(
                descChildrenFeedId = this.descChildrenFeedId.takeUnless { it.isEmpty() },
                ascChildrenFeedId = this.ascChildrenFeedId.takeUnless { it.isEmpty() }
            ),
            aggregate = AggregateEntity(0),
            requesterState = null
        )
    }

    fun GetResponse.toRequesterState(): RequesterState {
        return RequesterState(
            octoObjectId = octoObjectId,
            aggregate = aggregate.toEntity(),
            reactionInfo = requesterCtxOrNull?.reactionCtxOrNull?.let { reactionMapper.toReactionInfo(it) }
        )
    }

    fun GetResponse.toEntityWithAggregate(): CommentEntity {
        val commentEntity = octoObject.toEntity()
        return commentEntity.copy(
            aggregate = (if (hasAggregate()) aggregate else null)?.toEntity() ?: AggregateEntity(0),
            requesterState = requesterCtxOrNull?.reactionCtxOrNull?.let { reactionMapper.toReactionInfo(it) }
        )
    }

    suspend fun buildRwOctoObject(originalReplyMessage: Comment.Draft): RwOctoObject {
        return rwOctoObject {
            parentId = originalReplyMessage.parentId
            // Stamped at build time, not when the draft was written.
            pressedEnterAt = System.currentTimeMillis()
            content = content {
                comment = comment {
                    // Blank text is left unset, so a draft may carry only media.
                    originalReplyMessage.text.takeUnless { it.isBlank() }?.also { text = it }
                    originalReplyMessage.media?.also { mediaDraft ->
                        media = strictMedia {
                            images.add(
                                mediasMapper.toMedia(
                                    mediaDraft.image,
                                    1500,
                                    80,
                                    mediaDraft.name,
                                    mediaDraft.contentType,
                                    true
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun Error.toCreationError(): Comment.CreationError = when (field) {
            Error.Field.FIELD_POST_PARENT_ID -> when (this.detailsCase) {
                Error.DetailsCase.POST_NOT_FOUND -> Comment.CreationError.PostError.PostUnavailable(message = this.message)
                else -> Comment.CreationError.PostError.Unknown(message = this.message)
            }

            Error.Field.FIELD_CONTENT_COMMENT_TEXT -> when (detailsCase) {
                Error.DetailsCase.MISSING -> Comment.CreationError.TextError.Missing(message = message)
                Error.DetailsCase.MAX_CHAR_LIMIT_REACHED -> Comment.CreationError.TextError.MaxCharLimitReached(message = message)
                Error.DetailsCase.BANNED_WORD_USED -> Comment.CreationError.TextError.BannedWords(
                    message = message,
                    words = bannedWordUsed.wordsList!!
                )

                else -> Comment.CreationError.TextError.Unknown(message = message)
            }

            Error.Field.FIELD_CONTENT_COMMENT_MEDIA -> when (detailsCase) {
                Error.DetailsCase.EMPTY_FILE -> Comment.CreationError.FileError.EmptyFile(message = message)
                Error.DetailsCase.FILE_SIZE_TOO_BIG -> Comment.CreationError.FileError.FileSizeTooBig(message = message)
                Error.DetailsCase.BAD_FILE_FORMAT -> Comment.CreationError.FileError.BadFileFormat(message = message)
                Error.DetailsCase.UPLOAD_ISSUE -> Comment.CreationError.FileError.UploadIssue(message = message)
                // Only media errors give DETAILS_NOT_SET its own variant; for post and text fields
                // it lands in Unknown.
                Error.DetailsCase.DETAILS_NOT_SET -> Comment.CreationError.FileError.DetailsNotSet(message = message)
                else -> Comment.CreationError.FileError.Unknown(message = message)
            }

            else -> Comment.CreationError.OtherError(message = message)
        }
    }
}
