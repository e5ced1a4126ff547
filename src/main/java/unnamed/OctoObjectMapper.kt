/*
 * Translates between reply wire messages, the stored ReplyEntity and the domain Comment.Reply.
 * toEntity builds the base entity, toEntityWithAggregate and toCacheResult add reaction counts and
 * the requester's reaction, and toReply turns an entity into the domain model. createReply builds
 * an outgoing RwOctoObject from a draft. The companion maps a PutReplyResponse error onto a
 * CreationError. No mapping result is kept between calls.
 */
package unnamed

import android.content.Context
import com.dalnoren.`GrpcModelProto$Aggregate` as Aggregate
import com.dalnoren.`GrpcModelProto$Content` as Content
import com.dalnoren.`GrpcModelProto$OctoObject` as OctoObject
import com.dalnoren.`GrpcModelProto$Reply` as Reply
import com.dalnoren.`GrpcModelProto$StrictMedia` as StrictMedia
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.`OctoObjectServiceProto$PutReplyResponse` as PutReplyResponse
import com.dalnoren.`OctoObjectServiceProto$RwOctoObject` as RwOctoObject
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Comment.Reply.CreationError
import java.util.Date
import java.util.Objects
import com.dalnoren.reactionCtxOrNull
import com.dalnoren.requesterCtxOrNull

/**
 * The context is read on each toEntity call for the locale language; statusMapper, commentMapper
 * and mediaMapper are called through this instance.
 */
class OctoObjectMapper(
    val appContext: Context,
    val statusMapper: ModerationMapper,
    tMapper: TranslatableTextMapper,
    profileMapper: ProfileMapper,
    val commentMapper: CommentMapper2,
    val mediaMapper: ImageMapper,
    val reactionMapper: ReactionKindMapper,
) {
    /**
     * Counters start empty and userReaction null, so callers needing reactions use
     * toEntityWithAggregate. Author and media are mapped only when their has-check passes, else
     * they stay null; Objects.requireNonNull throws if text or original language is null.
     */
    fun toEntity(octoObject: OctoObject): ReplyEntity {
        val reply = octoObject.content.reply
        return ReplyEntity(
            id = octoObject.id,
            parentId = octoObject.parentId,
            createdAt = octoObject.createdAt,
            updatedAt = octoObject.updatedAt,
            localeLanguage = LocaleHelper.currentLanguage(this.appContext),
            status = this.statusMapper.fromProto(octoObject.status),
            author =
                (if (octoObject.hasCreatedBy()) octoObject.createdBy else null)
                    ?.let { ProfileMapper.toMinimalProfileEntityFromProto(it) },
            text =
                TranslatableTextEntity(
                    Objects.requireNonNull(reply.text),
                    Objects.requireNonNull(reply.originalLanguage),
                    reply.translatedText,
                    reply.translatedLanguage,
                ),
            medias = (if (reply.hasMedia()) reply.media else null)?.let { ImageMapper.toEntity(it) },
            counters = ReplyEntity.CountersEntity(),
            userReaction = null,
        )
    }

    /**
     * Counters come from the aggregate only when hasAggregate is true, and userReaction is set
     * only when both the requester and reaction contexts are non-null.
     */
    fun toEntityWithAggregate(response: GetResponse): ReplyEntity {
        val entity = this.toEntity(response.octoObject)
        return entity.copy(
            counters =
                if (response.hasAggregate()) response.aggregate.toReactions() else ReplyEntity.CountersEntity(),
            userReaction =
                response.requesterCtxOrNull
                    ?.reactionCtxOrNull
                    ?.let { ReactionKindMapper.toReactionEntity(it) },
        )
    }

    /**
     * Yields only a counters update keyed by response.octoObjectId, not a full entity; the
     * aggregate is read without a presence check.
     */
    fun toCacheResult(response: GetResponse): ReplyEntity.CountersEntity.Update {
        val octoObjectId = response.octoObjectId
        val aggregate = response.aggregate
        return ReplyEntity.CountersEntity.Update(
            id = octoObjectId,
            counters = aggregate.toReactions(),
            userReaction =
                response.requesterCtxOrNull
                    ?.reactionCtxOrNull
                    ?.let { ReactionKindMapper.toReactionEntity(it) },
        )
    }

    /**
     * One count entity per reaction, in list order; an empty list gives empty counters.
     */
    fun Aggregate.toReactions(): ReplyEntity.CountersEntity =
        ReplyEntity.CountersEntity(
            reactionsList.map {
                ReactionKindMapper.toReactionCountEntity(it)
            },
        )

    /**
     * java.util.Date takes epoch milliseconds, so createdAt and updatedAt are read as
     * milliseconds; a null author, media or user reaction stays null.
     */
    fun ReplyEntity.toReply(): Comment.Reply =
        Comment.Reply(
            id,
            parentId,
            Date(createdAt),
            Date(updatedAt),
            localeLanguage,
            statusMapper.toDomainStatus(status),
            author?.let { ProfileMapper.toAuthor(it) },
            TranslatableTextMapper.toDomain(text),
            medias?.let { ImageMapper.toDomain(it) },
            counters.reactions.map { ReactionKindMapper.toReactionCount(it) },
            userReaction?.let { ReactionKindMapper.toUserReaction(it) },
        )

    /**
     * The reply's comment is null when the comment is not stored.
     */
    fun ReplyWithCommentEntity.toReplyWithMedia(): Comment.Reply =
        reply.toReply().copy(
            comment = comment?.let { with(commentMapper) { it.toComment() } },
        )

    // Builds the request object for posting a reply draft; the media, if any, is prepared first.
    suspend fun createReply(draft: Comment.Reply.Draft): RwOctoObject {
        // pressedEnterAt is the wall-clock time in milliseconds when this request is built, not
        // when the draft was written.
        val rwBuilder = RwOctoObject.newBuilder()
        rwBuilder.setParentId(draft.parentId)
        rwBuilder.setPressedEnterAt(System.currentTimeMillis())
        val replyBuilder = Reply.newBuilder()
        val text = draft.text
        // Empty or whitespace-only text is left unset, so a media-only draft sends no text.
        if (!text.isBlank()) {
            replyBuilder.setText(text)
        }
        val media = draft.media
        if (media != null) {
            // The prepared image becomes the only image in the reply's StrictMedia; an exception
            // here ends createReply before any request is built.
            val prepared =
                mediaMapper.uploadImage(
                    media.image,
                    1500,
                    80,
                    media.name,
                    media.contentType,
                    true,
                )
            replyBuilder.setMedia(StrictMedia.newBuilder().addImages(prepared).build())
        }
        val content = Content.newBuilder().setReply(replyBuilder.build()).build()
        rwBuilder.setContent(content)
        return rwBuilder.build()
    }

    companion object {
        // The error field and details case are matched by their enum ordinals.
        fun toCreationError(e: PutReplyResponse.Error): CreationError =
            when (e.field?.ordinal) {
                // Field ordinal 1 gives comment errors: details ordinal 0 is CommentUnavailable,
                // anything else Unknown. A null field falls to OtherError, and every e.message!!
                // throws if the message is null.
                1 -> {
                    if (e.detailsCase?.ordinal == 0) {
                        CreationError.CommentError.CommentUnavailable(e.message!!)
                    } else {
                        CreationError.CommentError.Unknown(e.message!!)
                    }
                }
                // Field ordinal 2 gives text errors; only BannedWords also carries the words used.
                2 -> {
                    when (e.detailsCase?.ordinal) {
                        7 -> {
                            CreationError.TextError.Missing(e.message!!)
                        }
                        1 -> {
                            CreationError.TextError.BannedWords(
                                e.message!!,
                                e.bannedWordUsed.wordsList!!,
                            )
                        }
                        2 -> {
                            CreationError.TextError.MaxCharLimitReached(e.message!!)
                        }
                        else -> {
                            CreationError.TextError.Unknown(e.message!!)
                        }
                    }
                }
                // Details ordinals differ per field: field 3 with details 7 lands in
                // FileError.Unknown, while field 2 with details 7 gives TextError.Missing.
                3 -> {
                    when (e.detailsCase?.ordinal) {
                        3 -> {
                            CreationError.FileError.EmptyFile(e.message!!)
                        }
                        4 -> {
                            CreationError.FileError.FileSizeTooBig(e.message!!)
                        }
                        5 -> {
                            CreationError.FileError.BadFileFormat(e.message!!)
                        }
                        6 -> {
                            CreationError.FileError.UploadIssue(e.message!!)
                        }
                        8 -> {
                            CreationError.FileError.DetailsNotSet(e.message!!)
                        }
                        else -> {
                            CreationError.FileError.Unknown(e.message!!)
                        }
                    }
                }
                else -> CreationError.OtherError(e.message!!)
            }
    }
}
