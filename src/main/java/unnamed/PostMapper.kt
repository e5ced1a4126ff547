/*
 * Converts posts between three shapes: protobuf messages from the gRPC service, local database
 * entities, and domain models, and builds outgoing protobuf messages from drafts and client posts.
 * Server data enters through toPostEntity for content and toAggregateEntity for counters.
 * toPostEntityWithAggregate joins them into a full entity, while toPostEntityFromResponse yields
 * only a counters update. toPost turns a stored entity into a domain Post and
 * toPostEntityFromDomain goes back. The companion functions turn typed server error responses into
 * repository error types, and the two builder functions upload an image before assembling the
 * request, which is why they suspend.
 */
package unnamed

import android.content.Context
import com.dalnoren.`GrpcModelProto$Post`
import com.dalnoren.`GrpcModelProto$Aggregate` as Aggregate
import com.dalnoren.`GrpcModelProto$BridgeToClientObject` as BridgeToClientObject
import com.dalnoren.`GrpcModelProto$CTA` as CTA
import com.dalnoren.`GrpcModelProto$Content` as Content
import com.dalnoren.`GrpcModelProto$OctoObject` as OctoObject
import com.dalnoren.`GrpcModelProto$Poll` as Poll
import com.dalnoren.`GrpcModelProto$PollAnswer` as PollAnswer
import com.dalnoren.`GrpcModelProto$StrictMedia` as StrictMedia
import com.dalnoren.`OctoObjectServiceProto$GetOrCreateBridgePostResponse` as GetOrCreateBridgePostResponse
import com.dalnoren.`OctoObjectServiceProto$GetOrCreateBridgePostResponse`.Error.DetailsCase as BridgePostDetailsCase
import com.dalnoren.`OctoObjectServiceProto$GetOrCreateBridgePostResponse`.Error.Field as BridgePostField
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.`OctoObjectServiceProto$PutPollVoteResponse` as PutPollVoteResponse
import com.dalnoren.`OctoObjectServiceProto$PutPollVoteResponse`.Error.DetailsCase as PollVoteDetailsCase
import com.dalnoren.`OctoObjectServiceProto$PutPollVoteResponse`.Error.Field as PollVoteField
import com.dalnoren.`OctoObjectServiceProto$PutPostResponse` as PutPostResponse
import com.dalnoren.`OctoObjectServiceProto$PutPostResponse`.Error.DetailsCase as PutPostDetailsCase
import com.dalnoren.`OctoObjectServiceProto$PutPostResponse`.Error.Field as PutPostField
import com.dalnoren.`OctoObjectServiceProto$RwOctoObject` as RwOctoObject
import com.dalnoren.reactionCtxOrNull
import com.dalnoren.requesterCtxOrNull
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.repository.ClientPostError
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import java.util.Date

/**
 * Main mapper for Post entities.
 * Orchestrates conversion between GRPC messages, domain models, and database entities.
 */
class PostMapper(
    private val context: Context,
    private val statusMapper: ModerationMapper,
    textMapper: TranslatableTextMapper,
    profileMapper: ProfileMapper,
    private val sourceMapper: TopicMapper,
    private val mediaUploader: ImageMapper,
    reactionKindMapper: ReactionKindMapper,
    requestMapper: OctopusRequestMapper,
) {
    /**
     * These error mappers read nothing from the instance, so callers can use them without building
     * a PostMapper and its dependencies.
     */
    companion object {
        /**
         * Dispatches in two levels, first on the field the error concerns and then on its detail
         * case, passing the server message through unchanged. A detail case that is not expected
         * for its field falls to that field's Unknown variant, so field Text with EXPIRED_TOKEN
         * gives TextError.Unknown. Any field not listed gives OtherError.
         */
        fun toClientPostError(e: GetOrCreateBridgePostResponse.Error): ClientPostError {
            return when (e.field) {
                BridgePostField.InvalidToken -> when (e.detailsCase) {
                    BridgePostDetailsCase.INVALID_TOKEN -> ClientPostError.TokenError.Invalid(e.message)
                    BridgePostDetailsCase.EXPIRED_TOKEN -> ClientPostError.TokenError.Expired(e.message)
                    else -> ClientPostError.TokenError.Unknown(e.message)
                }

                // MAX_CHAR_LIMIT_REACHED is only recognised here; under any other field it lands
                // in that field's Unknown.
                BridgePostField.Text -> when (e.detailsCase) {
                    BridgePostDetailsCase.MISSING_TEXT -> ClientPostError.TextError.Missing(e.message)
                    BridgePostDetailsCase.MAX_CHAR_LIMIT_REACHED -> ClientPostError.TextError.MaxCharLimitReached(e.message)
                    else -> ClientPostError.TextError.Unknown(e.message)
                }

                BridgePostField.Media -> when (e.detailsCase) {
                    BridgePostDetailsCase.EMPTY_FILE -> ClientPostError.FileError.EmptyFile(e.message)
                    BridgePostDetailsCase.FILE_SIZE_TOO_BIG -> ClientPostError.FileError.FileSizeTooBig(e.message)
                    BridgePostDetailsCase.BAD_FILE_FORMAT -> ClientPostError.FileError.BadFileFormat(e.message)
                    BridgePostDetailsCase.UPLOAD_ISSUE -> ClientPostError.FileError.UploadIssue(e.message)
                    BridgePostDetailsCase.DOWNLOAD_ISSUE -> ClientPostError.FileError.DownloadIssue(e.message)
                    else -> ClientPostError.FileError.Unknown(e.message)
                }

                // These cases report problems with the bridged client object rather than with the
                // post's own text or media.
                BridgePostField.ClientObject -> when (e.detailsCase) {
                    BridgePostDetailsCase.MISSING_CTA -> ClientPostError.ClientObjectError.MissingCta(e.message)
                    BridgePostDetailsCase.MISSING_ID -> ClientPostError.ClientObjectError.MissingId(e.message)
                    BridgePostDetailsCase.POST_UNAVAILABLE -> ClientPostError.ClientObjectError.PostUnavailable(e.message)
                    BridgePostDetailsCase.INVALID_TOPIC_ID -> ClientPostError.ClientObjectError.InvalidTopicId(e.message)
                    BridgePostDetailsCase.INVALID_AUTHOR -> ClientPostError.ClientObjectError.InvalidAuthor(e.message)
                    else -> ClientPostError.ClientObjectError.Unknown(e.message)
                }

                else -> ClientPostError.OtherError(e.message)
            }
        }

        /**
         * Follows the same field-then-detail pattern as toClientPostError. The same detail case
         * can map differently by field: MAX_CHAR_LIMIT_REACHED becomes TextError under Text but
         * PollError under Poll.
         */
        fun toPostCreationError(response: PutPostResponse.Error): PostCreationError {
            return when (response.field) {
                PutPostField.Topic -> when (response.detailsCase) {
                    PutPostDetailsCase.MISSING_TOPIC -> PostCreationError.TopicError.Missing(response.message)
                    else -> PostCreationError.TopicError.Unknown(response.message)
                }
                PutPostField.Text -> when (response.detailsCase) {
                    PutPostDetailsCase.MISSING_TEXT -> PostCreationError.TextError.Missing(response.message)
                    PutPostDetailsCase.MAX_CHAR_LIMIT_REACHED -> PostCreationError.TextError.MaxCharLimitReached(response.message)
                    // Only this case reads bannedWordUsed, so the offending words reach the caller
                    // only when the detail case is BANNED_WORD_USED.
                    PutPostDetailsCase.BANNED_WORD_USED -> PostCreationError.TextError.BannedWords(response.message, response.bannedWordUsed.wordsList)
                    else -> PostCreationError.TextError.Unknown(response.message)
                }
                PutPostField.Media -> when (response.detailsCase) {
                    PutPostDetailsCase.EMPTY_FILE -> PostCreationError.FileError.EmptyFile(response.message)
                    PutPostDetailsCase.FILE_SIZE_TOO_BIG -> PostCreationError.FileError.FileSizeTooBig(response.message)
                    PutPostDetailsCase.BAD_FILE_FORMAT -> PostCreationError.FileError.BadFileFormat(response.message)
                    PutPostDetailsCase.UPLOAD_ISSUE -> PostCreationError.FileError.UploadIssue(response.message)
                    // DETAILS_NOT_SET gets its own variant only for Media; under Topic, Text or
                    // Poll it falls to Unknown.
                    PutPostDetailsCase.DETAILS_NOT_SET -> PostCreationError.FileError.DetailsNotSet(response.message)
                    else -> PostCreationError.FileError.Unknown(response.message)
                }
                PutPostField.Poll -> when (response.detailsCase) {
                    // This is the only Poll-specific case besides the shared character limit.
                    PutPostDetailsCase.BAD_POLL_ANSWER_NUMBER -> PostCreationError.PollError.BadPollAnswerNumber(response.message)
                    PutPostDetailsCase.MAX_CHAR_LIMIT_REACHED -> PostCreationError.PollError.MaxCharLimitReached(response.message)
                    else -> PostCreationError.PollError.Unknown(response.message)
                }
                else -> PostCreationError.OtherError(response.message)
            }
        }

        /**
         * Recognises two field and detail pairs. Every other combination, including unlisted
         * fields, collapses into PollVoteError.Unknown, because this error type has no OtherError
         * branch.
         */
        fun toPollVoteError(response: PutPollVoteResponse.Error): PollVoteError {
            return when (response.field) {
                PollVoteField.PollObject -> when (response.detailsCase) {
                    PollVoteDetailsCase.POST_UNAVAILABLE -> PollVoteError.PostUnavailable(response.message)
                    else -> PollVoteError.Unknown(response.message)
                }
                PollVoteField.VoteAnswerId -> when (response.detailsCase) {
                    PollVoteDetailsCase.MISSING_POLL_ANSWER -> PollVoteError.MissingPollAnswer(response.message)
                    else -> PollVoteError.Unknown(response.message)
                }
                else -> PollVoteError.Unknown(response.message)
            }
        }
    }

    /**
     * The copy replaces whatever topic toPost produced with the holder's topic. A holder without a
     * topic therefore yields a Post whose topic is null.
     */
    fun toPostWithAttachment(holder: PostEntityHolder): Post {
        return toPost(holder.entity).copy(
            topic = holder.topic?.let { sourceMapper.toTopic(it) }
        )
    }

    /**
     * Builds the domain Post from a stored entity. Epoch-millisecond timestamps become Date
     * objects, and counter fields come from entity.counters rather than from the entity itself.
     */
    fun toPost(entity: PostEntity): Post {
        // Counters are read once here and reused for the view, comment, reaction and poll result
        // values below.
        val counters = entity.counters
        return Post(
            id = entity.id,
            parentId = entity.parentId,
            creationDate = Date(entity.createdAt),
            updateDate = Date(entity.updatedAt),
            localeLanguage = entity.localeLanguage,
            status = statusMapper.toDomainStatus(entity.status),
            author = entity.author?.let { ProfileMapper.toAuthor(it) },
            text = TranslatableTextMapper.toDomain(entity.text),
            medias = entity.medias?.let { ImageMapper.toMedias(it) },
            poll = entity.poll?.let { pollEntity ->
                val poll = Post.Poll(
                    answers = pollEntity.answers.map { answerEntity ->
                        Post.Poll.Answer(
                            id = answerEntity.id,
                            text = TranslatableTextMapper.toDomain(answerEntity.text)
                        )
                    }
                )
                // Results are derived from the answer list, not from stored results, so there is
                // exactly one result per answer, in answer order. Answers with no stored count get
                // 0, and stored results for unknown ids are dropped. Example: answers [a, b] with
                // stored results [b:3] gives [a:0, b:3]. When pollResults is null, every answer
                // gets 0.
                poll.copy(
                    results = poll.answers.map { answer ->
                        Post.Poll.Result(
                            answerId = answer.id,
                            voteCount = counters.pollResults?.find {
                                // find returns the first match, so if an answer id appears twice
                                // in the stored results, only the first count is used.
                                it.answerId == answer.id
                            }?.voteCount ?: 0
                        )
                    }
                )
            },
            commentsFeeds = OctopusRequestMapper.toOctopusFeeds(entity.commentsFeeds),
            viewCount = counters.viewCount,
            commentCount = counters.commentCount,
            reactions = counters.reactions.map { ReactionKindMapper.toReactionCount(it) },
            userReaction = entity.userReaction?.let {
                // The user's reaction keeps its id alongside the mapped kind.
                ReactionKindMapper.toUserReaction(it)
            },
            pollVoteId = entity.userVoteId,
            clientObject = entity.clientObject?.let {
                // The client object keeps its id, and its catch phrase and CTA text stay null when
                // the entity has none.
                Post.ClientObject(
                    id = it.id,
                    catchPhrase = it.catchPhrase?.let(TranslatableTextMapper::toDomain),
                    ctaText = it.ctaText?.let(TranslatableTextMapper::toDomain)
                )
            }
        )
    }

    /**
     * Maps server counters into the entity form, where childrenCount becomes commentCount.
     * pollResults is an empty list, never null, when the aggregate has no poll result. Posts that
     * came from the domain side can still hold null there.
     */
    fun toAggregateEntity(aggregate: Aggregate): PostEntity.CountersEntity {
        return PostEntity.CountersEntity(
            viewCount = aggregate.viewCount,
            commentCount = aggregate.childrenCount,
            reactions = aggregate.reactionsList.map { reaction -> ReactionKindMapper.toReactionCountEntity(reaction) },
            pollResults = aggregate.takeIf { it.hasPollResult() }?.pollResult?.answerResultsList?.map { answer ->
                PostEntity.PollEntity.ResultEntity(
                    answerId = answer.pollAnswerId!!,
                    voteCount = answer.voteCount
                )
            } ?: emptyList()
        )
    }

    /**
     * Maps only the content of a server object. Counters stay at their defaults and userReaction
     * and userVoteId stay null, so callers that need them go through toPostEntityWithAggregate or
     * apply a CountersUpdate. localeLanguage is the device's current language at mapping time, not
     * a value sent by the server.
     */
    fun toPostEntity(octoObject: OctoObject): PostEntity {
        // content.post is read without checking the content kind. With protobuf-java an unset
        // message field returns its default instance, so this does not fail on its own.
        val post = octoObject.content.post
        // Empty feed ids are stored as null, and an empty catch phrase on the client object
        // becomes a null catchPhrase instead of an empty text.
        return PostEntity(
            id = octoObject.id,
            parentId = octoObject.parentId,
            createdAt = octoObject.createdAt,
            updatedAt = octoObject.updatedAt,
            localeLanguage = LocaleHelper.currentLanguage(context),
            status = statusMapper.fromProto(octoObject.status),
            author = octoObject.takeIf { octoObject.hasCreatedBy() }?.createdBy?.let { ProfileMapper.toMinimalProfileEntityFromProto(it) },
            text = TranslatableTextEntity(
                post.text!!,
                post.originalLanguage!!,
                post.translatedText,
                post.translatedLanguage
            ),
            medias = post.takeIf { post.hasMedia() }?.media?.let { ImageMapper.toMediasEntity(it) },
            poll = post.takeIf { post.hasPoll() }?.poll?.takeIf { it.answersCount > 0 }?.let {
                // A poll is stored only when present and holding at least one answer, so a
                // zero-answer poll maps to null. Answer texts borrow the post's original and
                // translated languages, because each answer carries only its translated text.
                PostEntity.PollEntity(
                    answers = it.answersList!!.map { answer ->
                        PostEntity.PollEntity.AnswerEntity(
                            id = answer.id!!,
                            text = TranslatableTextEntity(
                                answer.text!!,
                                post.originalLanguage!!,
                                answer.translatedText,
                                post.translatedLanguage
                            )
                        )
                    }
                )
            },
            commentsFeeds = FeedsEntity(
                descendingId = octoObject.descChildrenFeedId.takeIf { it.isNotEmpty() },
                ascendingId = octoObject.ascChildrenFeedId.takeIf { it.isNotEmpty() }
            ),
            counters = PostEntity.CountersEntity(),
            userReaction = null,
            userVoteId = null,
            clientObject = post.takeIf { post.hasBridgeToClientObject() }?.bridgeToClientObject?.let { clientObject ->
                PostEntity.ClientObjectEntity(
                    id = clientObject.clientObjectId,
                    catchPhrase = clientObject.catchPhrase.takeIf { catch -> catch.isNotEmpty() }?.let { catch ->
                        TranslatableTextEntity(
                            catch,
                            post.originalLanguage,
                            clientObject.translatedCatchPhrase,
                            post.translatedLanguage
                        )
                    },
                    ctaText = clientObject.takeIf { clientObject.hasCta() }?.cta?.let { cta ->
                        TranslatableTextEntity(
                            cta.text!!,
                            post.originalLanguage,
                            cta.translatedText,
                            post.translatedLanguage
                        )
                    }
                )
            }
        )
    }

    /**
     * The result is complete, content plus counters. Counters fall back to defaults when the
     * response has no aggregate. An empty pollAnswerId in the requester context means no vote and
     * is stored as null.
     */
    fun toPostEntityWithAggregate(response: GetResponse): PostEntity {
        // The reaction and vote come only from the requester context, which is why toPostEntity
        // leaves them null.
        return PostEntity.copyWithCountersAndReaction(
            entity = toPostEntity(response.octoObject),
            counters = response.takeIf { it.hasAggregate() }?.aggregate?.let { toAggregateEntity(it) } ?: PostEntity.CountersEntity(),
            userReaction = response.requesterCtxOrNull?.reactionCtxOrNull?.let { ReactionKindMapper.toReactionEntity(it) },
            userVoteId = response.requesterCtxOrNull?.pollAnswerId?.takeIf(String::isNotEmpty),
        )
    }

    /**
     * Produces a partial update keyed by octoObjectId for refreshing counters of a post already
     * stored. The aggregate is read without a hasAggregate check, so a response lacking one yields
     * zero counts and empty lists from the default message.
     */
    fun toPostEntityFromResponse(response: GetResponse): PostEntity.CountersUpdate {
        return PostEntity.CountersUpdate(
            id = response.octoObjectId,
            counters = toAggregateEntity(response.aggregate),
            userReaction = response.requesterCtxOrNull?.reactionCtxOrNull?.let { ReactionKindMapper.toReactionEntity(it) },
            userVoteId = response.requesterCtxOrNull?.pollAnswerId?.takeIf(String::isNotEmpty),
        )
    }

    /**
     * Reverse of toPost. Counters are rebuilt from the domain values, and pollResults is null
     * rather than empty when the post has no poll. Results are copied as they are, without the
     * per-answer alignment that toPost performs.
     */
    fun toPostEntityFromDomain(post: Post): PostEntity {
        return PostEntity(
            id = post.id,
            parentId = post.parentId,
            createdAt = post.creationDate.time,
            updatedAt = post.updateDate.time,
            localeLanguage = post.localeLanguage,
            status = statusMapper.toEntity(post.status),
            author = post.author?.let { ProfileMapper.toMinimalProfileEntityFromAuthor(it) },
            text = TranslatableTextMapper.toEntity(post.text),
            medias = post.medias?.let{ ImageMapper.toMediasEntityFromDomain(it) },
            poll = post.poll?.let { pollDomain ->
                PostEntity.PollEntity(
                    answers = pollDomain.answers.map { answerDomain ->
                        PostEntity.PollEntity.AnswerEntity(
                            id = answerDomain.id,
                            text = TranslatableTextMapper.toEntity(answerDomain.text)
                        )
                    }
                )
            },
            commentsFeeds = FeedsEntity(
                descendingId = post.commentsFeeds.descendingId,
                ascendingId = post.commentsFeeds.ascendingId
            ),
            counters = PostEntity.CountersEntity(
                viewCount = post.viewCount,
                commentCount = post.commentCount,
                reactions = post.reactions.map { reaction ->
                    ReactionKindMapper.toReactionCountEntity(reaction)
                },
                pollResults = post.poll?.results?.map { result ->
                    PostEntity.PollEntity.ResultEntity(
                        answerId = result.answerId,
                        voteCount = result.voteCount
                    )
                },
            ),
            userReaction = post.userReaction?.let { ReactionKindMapper.toReactionEntityFromReaction(it) },
            userVoteId = post.pollVoteId,
            clientObject = post.clientObject?.let { cO ->
                PostEntity.ClientObjectEntity(
                    id = cO.id,
                    catchPhrase = cO.catchPhrase?.let { TranslatableTextMapper.toEntity(it) },
                    ctaText = cO.ctaText?.let { TranslatableTextMapper.toEntity(it) },
                )
            }
        )
    }

    /**
     * Builds the write request for a new post. Suspends because an attached image is uploaded
     * first, and the uploaded reference is what goes into the request.
     */
    suspend fun buildPutPostRequest(draft: Post.Draft): RwOctoObject {
        return RwOctoObject.newBuilder().apply {
            // The topic id becomes the parent id. A draft without a topic sends no parent.
            draft.topic?.let { setParentId(it.id) }
            // Stamped with the current wall-clock time in epoch milliseconds each time the request
            // is built.
            setPressedEnterAt(System.currentTimeMillis())
            setContent(Content.newBuilder().apply {
                setPost(`GrpcModelProto$Post`.newBuilder().apply {
                    // Blank or whitespace-only text is omitted entirely rather than sent as an
                    // empty string.
                    draft.text.takeIf { !it.isBlank() }?.let { setText(it) }
                    // The image is downscaled to at most 1500 pixels on its longest side and
                    // encoded at JPEG quality 80, keeping the draft's own name and content type.
                    draft.media?.let { media ->
                        val strictMedia = StrictMedia.newBuilder()
                        strictMedia.addImages(
                            mediaUploader.uploadImage(
                                bytes = media.image,
                                maxDimension = 1500,
                                jpegQuality = 80,
                                path = media.name,
                                mimeType = media.contentType,
                                real = true
                            )
                        )
                        setMedia(strictMedia.build())
                    }
                    draft.poll?.let { poll ->
                        setPoll(
                            Poll.newBuilder().apply {
                                // Only answer texts are sent, with no ids; answers keep the
                                // draft's order.
                                addAllAnswers(poll.answers.map { ans ->
                                    PollAnswer.newBuilder().apply {
                                        setText(ans.text)
                                    }.build()
                                })
                            }.build()
                        )
                    }
                }.build())
            }.build())
        }.build()
    }

    /**
     * Builds the post message for bridging a client object, not a full write request, so no parent
     * or timestamp is set here. Suspends for the same upload step as buildPutPostRequest.
     */
    suspend fun buildBridgePost(clientPost: ClientPost): `GrpcModelProto$Post` {
        val post = `GrpcModelProto$Post`.newBuilder().apply {
            clientPost.text.takeIf { !it.isBlank() }?.let { setText(it) }
            clientPost.attachment?.let { attachment ->
                val strictMedia = StrictMedia.newBuilder()
                strictMedia.addImages(
                    mediaUploader.uploadImage(
                        bytes = attachment,
                        maxDimension = 1500,
                        jpegQuality = 80,
                        path = System.currentTimeMillis().toString(),
                        mimeType = "image/*",
                        real = false
                    )
                )
                setMedia(strictMedia.build())
            }
            // The bridge block is always attached and clientObjectId is always set. The catch
            // phrase and call-to-action are added only when present and not blank.
            setBridgeToClientObject(BridgeToClientObject.newBuilder().apply {
                setClientObjectId(clientPost.objectId)
                clientPost.catchPhrase?.takeIf { !it.isBlank() }?.let { setCatchPhrase(it) }
                // A CTA message is created only when button text exists, so a missing or blank
                // text leaves hasCta false on the receiving side.
                clientPost.viewObjectButtonText?.takeIf { !it.isBlank() }?.let { text ->
                    setCta(CTA.newBuilder().apply {
                        setText(text)
                    }.build())
                }
            }.build())
        }

        // Everything above only filled the builder; the immutable message is produced here.
        return post.build()
    }
}
