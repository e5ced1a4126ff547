/*
 * Persists posts and comments in Room's `posts` and `comments` tables and reads posts back paired
 * with their parent topics. Writes go through prepared-statement adapters that bind entity fields
 * to fixed placeholder positions. Full upserts cover whole entities, and UPDATE-only adapters
 * touch just the counters and the user's reaction. Reads fetch posts by id through postReader,
 * collect their parentIds, batch-load those rows from `topics` through loadTopicsInto, and pair
 * each post with its topic. Flows re-run their query whenever `topics` or `posts` change, and
 * every statement runs through the one database passed to the constructor, using one converters
 * instance for JSON columns.
 */
package unnamed

import androidx.collection.ArrayMap
import kotlinx.serialization.builtins.ListSerializer
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity.ReasonEntity
import com.dalnoren.sdk.data.local.entity.PostEntity

/**
 * Every suspending write asks performSuspending for a write connection inside a transaction, so an
 * exception from a bind or step rolls the whole call back. The two replace methods instead wrap
 * the interface's default body in performInTransactionSuspending.
 */
class ContentDaoImpl(
    val database: RoomDatabase,
) : PostDataSource {
    /**
     * One converters instance serves every adapter below and the topic read path, so a JSON column
     * written by encodeModerationReasons or encodeReactionCounts is decoded with the same
     * settings. The poll answers column uses its json field directly.
     */
    val converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

    // Reads posts by id for the observers and lookups below.
    private val postReader = CommentDaoImpl(database)
    /**
     * Updates only the counters, vote and user-reaction columns of a post that already exists;
     * text, author, media and the other columns keep their stored values. Calling handle with an
     * id that has no row changes nothing and inserts nothing, so a counters update that arrives
     * before its post is dropped.
     */
    val postCountersUpdateAdapter: EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate> = object :
        EntityDeleteOrUpdateAdapter<PostEntity.CountersUpdate>() {
        // Nine placeholders: eight SET values, then the WHERE id. The id is written back onto
        // itself, so parameters 1 and 9 both get entity.id. OR ABORT makes a constraint failure
        // undo just this statement and raise an error.
        override fun createQuery(): String = "UPDATE OR ABORT `posts` SET `id` = ?,`userVoteId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: PostEntity.CountersUpdate) {
            statement.bindText(1, entity.id)
            // A null userVoteId clears any stored vote rather than keeping the old one, since
            // every SET column is overwritten.
            if (entity.userVoteId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, entity.userVoteId)
            }
            statement.bindLong(3, entity.counters.viewCount.toLong())
            statement.bindLong(4, entity.counters.commentCount.toLong())
            // Reactions are encoded to text on every call, while pollResults stays null when the
            // counters hold none.
            statement.bindText(5, converters.encodeReactionCounts(entity.counters.reactions))
            val _tmp: String? = entity.counters.pollResults?.let { converters.encodePollResults(it) }
            if (_tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp)
            }
            // The reaction's unicode and id travel as a pair: both are bound or both are null, so
            // the row never holds half a reaction.
            if (entity.userReaction != null) {
                statement.bindText(7, entity.userReaction.unicode)
                statement.bindText(8, entity.userReaction.id)
            } else {
                statement.bindNull(7)
                statement.bindNull(8)
            }
            // Parameter 9 is the WHERE key and must stay last to match the query's placeholder
            // order.
            statement.bindText(9, entity.id)
        }
    }

    /**
     * Does the same for comments: it rewrites replyCount, the encoded reactions and the user's
     * reaction of an existing comment row and leaves everything else alone. There are six
     * placeholders, and entity.id is bound both as the first SET value and as the WHERE key at
     * position 6.
     */
    val commentCountersUpdateAdapter: EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update> = object :
        EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
        override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `id` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: CommentEntity.CountersEntity.Update,
        ) {
            statement.bindText(1, entity.id)
            // replyCount is widened to Long because bindLong takes a 64-bit value; the same
            // widening applies to every Int counter and size below.
            statement.bindLong(2, entity.counters.replyCount.toLong())
            statement.bindText(3, converters.encodeReactionCounts(entity.counters.reactions))
            // A comment with no user reaction binds both reaction columns to null, so removing a
            // reaction clears the stored one.
            if (entity.userReaction != null) {
                statement.bindText(4, entity.userReaction.unicode)
                statement.bindText(5, entity.userReaction.id)
            } else {
                statement.bindNull(4)
                statement.bindNull(5)
            }
            statement.bindText(6, entity.id)
        }
    }

    /**
     * Room's upsert runs the INSERT first and, when that fails on a primary-key or unique
     * conflict, binds the same entity to the UPDATE adapter instead. Both bind bodies must
     * therefore produce the same values in the same order, with the UPDATE adding entity.id as
     * parameter 44 for its WHERE clause.
     */
    val postEntityUpsertAdapter: EntityUpsertAdapter<PostEntity> = EntityUpsertAdapter<PostEntity>(object : EntityInsertAdapter<PostEntity>() {
        // Forty-three columns and forty-three placeholders. Each bind index below is the 1-based
        // position of its column in this list, so adding, removing or reordering a column means
        // changing this string, both bind bodies and the UPDATE query together.
        override fun createQuery(): String = "INSERT INTO `posts` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: PostEntity,
        ) {
            // id, parentId and localeLanguage are bound as text with no null branch, so they are
            // non-null on every PostEntity. createdAt and updatedAt go in as raw Long values.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentId)
            statement.bindLong(3, entity.createdAt)
            statement.bindLong(4, entity.updatedAt)
            statement.bindText(5, entity.localeLanguage)
            if (entity.userVoteId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, entity.userVoteId)
            }
            // Status is stored as its enum name via statusToString and its reasons as JSON.
            // statusFromString is the reader's inverse, so the two mappings must stay in step.
            statement.bindText(7, entity.status.value.statusToString())
            statement.bindText(8, converters.encodeModerationReasons(entity.status.reasons))
            // The author is an optional embedded group spread over columns 9 to 13. With an
            // author, avatarUrl and gamificationLevelIndex can still be null on their own. Without
            // one, all five columns are bound null explicitly, because SQLite keeps a parameter's
            // earlier binding on a reused statement until it is replaced.
            if (entity.author != null) {
                statement.bindText(9, entity.author.userId)
                statement.bindText(10, entity.author.nickname)
                if (entity.author.avatarUrl == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, entity.author.avatarUrl)
                }
                statement.bindText(12, converters.encodeProfileTags(entity.author.tags))
                if (entity.author.gamificationLevelIndex == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, entity.author.gamificationLevelIndex.toLong())
                }
            } else {
                statement.bindNull(9)
                statement.bindNull(10)
                statement.bindNull(11)
                statement.bindNull(12)
                statement.bindNull(13)
            }
            // Original text and language are required. The translation is optional and fills
            // columns 16 and 17 only as a pair.
            statement.bindText(14, entity.text.original.text)
            statement.bindText(15, entity.text.original.language)
            if (entity.text.translated != null) {
                statement.bindText(16, entity.text.translated.text)
                statement.bindText(17, entity.text.translated.language)
            } else {
                statement.bindNull(16)
                statement.bindNull(17)
            }
            // Media nests two optional levels. For example, medias present with images but no
            // video binds the encoded images at 18 and nulls at 19 to 25, while medias absent
            // binds nulls at 18 to 25. Within a video, width, height and size may each be null,
            // but name, contentType and the preview image are always written.
            if (entity.medias != null) {
                statement.bindText(18, converters.encodeMedia(entity.medias.images))
                if (entity.medias.video != null) {
                    statement.bindText(19, entity.medias.video.name)
                    statement.bindText(20, entity.medias.video.contentType)
                    if (entity.medias.video.width == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindLong(21, entity.medias.video.width.toLong())
                    }
                    if (entity.medias.video.height == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindLong(22, entity.medias.video.height.toLong())
                    }
                    if (entity.medias.video.size == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindLong(23, entity.medias.video.size)
                    }
                    // The video's preview image source is stored by name through
                    // imageSourceToString, and its value as plain text.
                    statement.bindText(24, entity.medias.video.image.type.imageSourceToString())
                    statement.bindText(25, entity.medias.video.image.value)
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                }
            } else {
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
                statement.bindNull(25)
            }
            // Only the poll's answers are stored here, as a JSON array built with the shared json
            // instance and the AnswerEntity serializer. A post without a poll leaves column 26
            // null, and poll results go separately into counters_pollResults.
            if (entity.poll != null) {
                statement.bindText(
                    26,
                    converters.json.encodeToString<List<
                        PostEntity.PollEntity.AnswerEntity>>(
                        ListSerializer<
                            PostEntity.PollEntity.AnswerEntity>(
                            PostEntity.PollEntity.AnswerEntity.serializer()
                        ),
                        entity.poll.answers
                    )
                )
            } else {
                statement.bindNull(26)
            }
            // The two comment-feed ids are independent, so either may be null while the other is
            // set.
            if (entity.commentsFeeds.descendingId == null) {
                statement.bindNull(27)
            } else {
                statement.bindText(27, entity.commentsFeeds.descendingId)
            }
            if (entity.commentsFeeds.ascendingId == null) {
                statement.bindNull(28)
            } else {
                statement.bindText(28, entity.commentsFeeds.ascendingId)
            }
            // Counters occupy 29 to 34 in the same order as the counters-only UPDATE above: view
            // count, comment count, reactions, poll results, then the user's reaction. Both write
            // paths therefore produce identical encodings in these columns.
            statement.bindLong(29, entity.counters.viewCount.toLong())
            statement.bindLong(30, entity.counters.commentCount.toLong())
            statement.bindText(31, converters.encodeReactionCounts(entity.counters.reactions))
            val _tmp: String? = entity.counters.pollResults?.let { converters.encodePollResults(it) }
            if (_tmp == null) {
                statement.bindNull(32)
            } else {
                statement.bindText(32, _tmp)
            }
            if (entity.userReaction != null) {
                statement.bindText(33, entity.userReaction.unicode)
                statement.bindText(34, entity.userReaction.id)
            } else {
                statement.bindNull(33)
                statement.bindNull(34)
            }
            // The client object is another optional group, columns 35 to 43: its id, then
            // catchPhrase and ctaText, each an original and optional translated pair of text and
            // language. For example, a client object with an untranslated catchPhrase and no
            // ctaText binds 35 to 37 and nulls 38 to 43.
            if (entity.clientObject != null) {
                statement.bindText(35, entity.clientObject.id)
                if (entity.clientObject.catchPhrase != null) {
                    statement.bindText(
                        36,
                        entity.clientObject.catchPhrase.original.text
                    )
                    statement.bindText(
                        37,
                        entity.clientObject.catchPhrase.original.language
                    )
                    if (entity.clientObject.catchPhrase.translated != null) {
                        statement.bindText(
                            38,
                            entity.clientObject.catchPhrase.translated.text
                        )
                        statement.bindText(
                            39,
                            entity.clientObject.catchPhrase.translated.language
                        )
                    } else {
                        statement.bindNull(38)
                        statement.bindNull(39)
                    }
                } else {
                    statement.bindNull(36)
                    statement.bindNull(37)
                    statement.bindNull(38)
                    statement.bindNull(39)
                }
                if (entity.clientObject.ctaText != null) {
                    statement.bindText(40, entity.clientObject.ctaText.original.text)
                    statement.bindText(
                        41,
                        entity.clientObject.ctaText.original.language
                    )
                    if (entity.clientObject.ctaText.translated != null) {
                        statement.bindText(
                            42,
                            entity.clientObject.ctaText.translated.text
                        )
                        statement.bindText(
                            43,
                            entity.clientObject.ctaText.translated.language
                        )
                    } else {
                        statement.bindNull(42)
                        statement.bindNull(43)
                    }
                } else {
                    statement.bindNull(40)
                    statement.bindNull(41)
                    statement.bindNull(42)
                    statement.bindNull(43)
                }
            } else {
                statement.bindNull(35)
                statement.bindNull(36)
                statement.bindNull(37)
                statement.bindNull(38)
                statement.bindNull(39)
                statement.bindNull(40)
                statement.bindNull(41)
                statement.bindNull(42)
                statement.bindNull(43)
            }
        }
    }, object : EntityDeleteOrUpdateAdapter<PostEntity>() {
        // The UPDATE sets every column listed in the INSERT, in the same order, plus the WHERE id
        // at 44. It also writes id onto itself, so the key of the matched row stays the same on
        // this path.
        override fun createQuery(): String = "UPDATE `posts` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`userVoteId` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_avatarUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_name` = ?,`medias_video_contentType` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_image_type` = ?,`medias_video_image_value` = ?,`poll_answers` = ?,`comments_feeds_descendingId` = ?,`comments_feeds_ascendingId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ?,`client_object_id` = ?,`client_object_catchPhrase_original_text` = ?,`client_object_catchPhrase_original_language` = ?,`client_object_catchPhrase_translated_text` = ?,`client_object_catchPhrase_translated_language` = ?,`client_object_ctaText_original_text` = ?,`client_object_ctaText_original_language` = ?,`client_object_ctaText_translated_text` = ?,`client_object_ctaText_translated_language` = ? WHERE `id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: PostEntity,
        ) {
            // This body mirrors the INSERT bind position by position. A change to one must be
            // copied to the other, or the conflict fallback would shift values into the wrong
            // columns.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentId)
            statement.bindLong(3, entity.createdAt)
            statement.bindLong(4, entity.updatedAt)
            statement.bindText(5, entity.localeLanguage)
            if (entity.userVoteId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, entity.userVoteId)
            }
            statement.bindText(7, entity.status.value.statusToString())
            statement.bindText(8, converters.encodeModerationReasons(entity.status.reasons))
            // Nulling all five author columns here also erases an author that the stored row had,
            // since the update overwrites every column.
            if (entity.author != null) {
                statement.bindText(9, entity.author.userId)
                statement.bindText(10, entity.author.nickname)
                if (entity.author.avatarUrl == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, entity.author.avatarUrl)
                }
                statement.bindText(12, converters.encodeProfileTags(entity.author.tags))
                if (entity.author.gamificationLevelIndex == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, entity.author.gamificationLevelIndex.toLong())
                }
            } else {
                statement.bindNull(9)
                statement.bindNull(10)
                statement.bindNull(11)
                statement.bindNull(12)
                statement.bindNull(13)
            }
            statement.bindText(14, entity.text.original.text)
            statement.bindText(15, entity.text.original.language)
            if (entity.text.translated != null) {
                statement.bindText(16, entity.text.translated.text)
                statement.bindText(17, entity.text.translated.language)
            } else {
                statement.bindNull(16)
                statement.bindNull(17)
            }
            // On update, a post whose media is now absent has its previous images and video
            // columns cleared.
            if (entity.medias != null) {
                statement.bindText(18, converters.encodeMedia(entity.medias.images))
                if (entity.medias.video != null) {
                    statement.bindText(19, entity.medias.video.name)
                    statement.bindText(20, entity.medias.video.contentType)
                    if (entity.medias.video.width == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindLong(21, entity.medias.video.width.toLong())
                    }
                    if (entity.medias.video.height == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindLong(22, entity.medias.video.height.toLong())
                    }
                    if (entity.medias.video.size == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindLong(23, entity.medias.video.size)
                    }
                    statement.bindText(24, entity.medias.video.image.type.imageSourceToString())
                    statement.bindText(25, entity.medias.video.image.value)
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                }
            } else {
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
                statement.bindNull(25)
            }
            // Dropping the poll in the new entity nulls poll_answers on the stored row, while
            // column 32 follows its own null check on the counters.
            if (entity.poll != null) {
                statement.bindText(
                    26,
                    converters.json.encodeToString<List<
                        PostEntity.PollEntity.AnswerEntity>>(
                        ListSerializer<
                            PostEntity.PollEntity.AnswerEntity>(
                            PostEntity.PollEntity.AnswerEntity.serializer()
                        ),
                        entity.poll.answers
                    )
                )
            } else {
                statement.bindNull(26)
            }
            if (entity.commentsFeeds.descendingId == null) {
                statement.bindNull(27)
            } else {
                statement.bindText(27, entity.commentsFeeds.descendingId)
            }
            if (entity.commentsFeeds.ascendingId == null) {
                statement.bindNull(28)
            } else {
                statement.bindText(28, entity.commentsFeeds.ascendingId)
            }
            statement.bindLong(29, entity.counters.viewCount.toLong())
            statement.bindLong(30, entity.counters.commentCount.toLong())
            statement.bindText(31, converters.encodeReactionCounts(entity.counters.reactions))
            val _tmp: String? = entity.counters.pollResults?.let { converters.encodePollResults(it) }
            if (_tmp == null) {
                statement.bindNull(32)
            } else {
                statement.bindText(32, _tmp)
            }
            if (entity.userReaction != null) {
                statement.bindText(33, entity.userReaction.unicode)
                statement.bindText(34, entity.userReaction.id)
            } else {
                statement.bindNull(33)
                statement.bindNull(34)
            }
            // Client object columns follow the same nesting as the INSERT bind. A null client
            // object clears 35 to 43, which also makes the row subject to the deletion in
            // upsertPosts that spares only rows with a client_object_id.
            if (entity.clientObject != null) {
                statement.bindText(35, entity.clientObject.id)
                if (entity.clientObject.catchPhrase != null) {
                    statement.bindText(
                        36,
                        entity.clientObject.catchPhrase.original.text
                    )
                    statement.bindText(
                        37,
                        entity.clientObject.catchPhrase.original.language
                    )
                    if (entity.clientObject.catchPhrase.translated != null) {
                        statement.bindText(
                            38,
                            entity.clientObject.catchPhrase.translated.text
                        )
                        statement.bindText(
                            39,
                            entity.clientObject.catchPhrase.translated.language
                        )
                    } else {
                        statement.bindNull(38)
                        statement.bindNull(39)
                    }
                } else {
                    statement.bindNull(36)
                    statement.bindNull(37)
                    statement.bindNull(38)
                    statement.bindNull(39)
                }
                if (entity.clientObject.ctaText != null) {
                    statement.bindText(40, entity.clientObject.ctaText.original.text)
                    statement.bindText(
                        41,
                        entity.clientObject.ctaText.original.language
                    )
                    if (entity.clientObject.ctaText.translated != null) {
                        statement.bindText(
                            42,
                            entity.clientObject.ctaText.translated.text
                        )
                        statement.bindText(
                            43,
                            entity.clientObject.ctaText.translated.language
                        )
                    } else {
                        statement.bindNull(42)
                        statement.bindNull(43)
                    }
                } else {
                    statement.bindNull(40)
                    statement.bindNull(41)
                    statement.bindNull(42)
                    statement.bindNull(43)
                }
            } else {
                statement.bindNull(35)
                statement.bindNull(36)
                statement.bindNull(37)
                statement.bindNull(38)
                statement.bindNull(39)
                statement.bindNull(40)
                statement.bindNull(41)
                statement.bindNull(42)
                statement.bindNull(43)
            }
            // The WHERE key comes last, after the 43 SET values, matching the query's final
            // placeholder.
            statement.bindText(44, entity.id)
        }
    })

    /**
     * Comment upsert with the same insert-then-update-on-conflict flow. The comment layout drops
     * userVoteId, poll, view count, poll results and client object from the post layout. It has 30
     * columns, uses reply feeds instead of comment feeds, and keeps replyCount as its one numeric
     * counter.
     */
    val commentEntityUpsertAdapter: EntityUpsertAdapter<CommentEntity> = EntityUpsertAdapter<CommentEntity>(object : EntityInsertAdapter<CommentEntity>() {
        // Thirty placeholders. From status onward, bind positions sit one lower than in the post
        // adapter because there is no userVoteId column; for example, status_value is 6 here and 7
        // for posts.
        override fun createQuery(): String = "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: CommentEntity,
        ) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentId)
            statement.bindLong(3, entity.createdAt)
            statement.bindLong(4, entity.updatedAt)
            statement.bindText(5, entity.localeLanguage)
            statement.bindText(6, entity.status.value.statusToString())
            statement.bindText(7, converters.encodeModerationReasons(entity.status.reasons))
            // Author handling matches posts one position lower: columns 8 to 12, all bound null
            // when the comment has no author.
            if (entity.author != null) {
                statement.bindText(8, entity.author.userId)
                statement.bindText(9, entity.author.nickname)
                if (entity.author.avatarUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, entity.author.avatarUrl)
                }
                statement.bindText(11, converters.encodeProfileTags(entity.author.tags))
                if (entity.author.gamificationLevelIndex == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, entity.author.gamificationLevelIndex.toLong())
                }
            } else {
                statement.bindNull(8)
                statement.bindNull(9)
                statement.bindNull(10)
                statement.bindNull(11)
                statement.bindNull(12)
            }
            statement.bindText(13, entity.text.original.text)
            statement.bindText(14, entity.text.original.language)
            if (entity.text.translated != null) {
                statement.bindText(15, entity.text.translated.text)
                statement.bindText(16, entity.text.translated.language)
            } else {
                statement.bindNull(15)
                statement.bindNull(16)
            }
            // Media columns 17 to 24 follow the same two-level null rule as posts.
            if (entity.medias != null) {
                statement.bindText(17, converters.encodeMedia(entity.medias.images))
                if (entity.medias.video != null) {
                    statement.bindText(18, entity.medias.video.name)
                    statement.bindText(19, entity.medias.video.contentType)
                    if (entity.medias.video.width == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindLong(20, entity.medias.video.width.toLong())
                    }
                    if (entity.medias.video.height == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindLong(21, entity.medias.video.height.toLong())
                    }
                    if (entity.medias.video.size == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindLong(22, entity.medias.video.size)
                    }
                    statement.bindText(23, entity.medias.video.image.type.imageSourceToString())
                    statement.bindText(24, entity.medias.video.image.value)
                } else {
                    statement.bindNull(18)
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                }
            } else {
                statement.bindNull(17)
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
            }
            // The reply feed ids bind independently, so either may be null.
            if (entity.replies.descendingId == null) {
                statement.bindNull(25)
            } else {
                statement.bindText(25, entity.replies.descendingId)
            }
            if (entity.replies.ascendingId == null) {
                statement.bindNull(26)
            } else {
                statement.bindText(26, entity.replies.ascendingId)
            }
            // replyCount and reactions are the same two values the comment counters adapter
            // rewrites, written with the same encoding so both paths agree.
            statement.bindLong(27, entity.counters.replyCount.toLong())
            statement.bindText(28, converters.encodeReactionCounts(entity.counters.reactions))
            if (entity.userReaction != null) {
                statement.bindText(29, entity.userReaction.unicode)
                statement.bindText(30, entity.userReaction.id)
            } else {
                statement.bindNull(29)
                statement.bindNull(30)
            }
        }
    }, object : EntityDeleteOrUpdateAdapter<CommentEntity>() {
        // Comment UPDATE with 30 SET values and the WHERE id at 31; the row's id is rewritten to
        // itself.
        override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_avatarUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_name` = ?,`medias_video_contentType` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_image_type` = ?,`medias_video_image_value` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: CommentEntity,
        ) {
            // Must stay identical, position for position, to the comment INSERT bind above.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentId)
            statement.bindLong(3, entity.createdAt)
            statement.bindLong(4, entity.updatedAt)
            statement.bindText(5, entity.localeLanguage)
            statement.bindText(6, entity.status.value.statusToString())
            statement.bindText(7, converters.encodeModerationReasons(entity.status.reasons))
            if (entity.author != null) {
                statement.bindText(8, entity.author.userId)
                statement.bindText(9, entity.author.nickname)
                if (entity.author.avatarUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, entity.author.avatarUrl)
                }
                statement.bindText(11, converters.encodeProfileTags(entity.author.tags))
                if (entity.author.gamificationLevelIndex == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, entity.author.gamificationLevelIndex.toLong())
                }
            } else {
                statement.bindNull(8)
                statement.bindNull(9)
                statement.bindNull(10)
                statement.bindNull(11)
                statement.bindNull(12)
            }
            statement.bindText(13, entity.text.original.text)
            statement.bindText(14, entity.text.original.language)
            if (entity.text.translated != null) {
                statement.bindText(15, entity.text.translated.text)
                statement.bindText(16, entity.text.translated.language)
            } else {
                statement.bindNull(15)
                statement.bindNull(16)
            }
            if (entity.medias != null) {
                statement.bindText(17, converters.encodeMedia(entity.medias.images))
                if (entity.medias.video != null) {
                    statement.bindText(18, entity.medias.video.name)
                    statement.bindText(19, entity.medias.video.contentType)
                    if (entity.medias.video.width == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindLong(20, entity.medias.video.width.toLong())
                    }
                    if (entity.medias.video.height == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindLong(21, entity.medias.video.height.toLong())
                    }
                    if (entity.medias.video.size == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindLong(22, entity.medias.video.size)
                    }
                    statement.bindText(23, entity.medias.video.image.type.imageSourceToString())
                    statement.bindText(24, entity.medias.video.image.value)
                } else {
                    statement.bindNull(18)
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                }
            } else {
                statement.bindNull(17)
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
            }
            if (entity.replies.descendingId == null) {
                statement.bindNull(25)
            } else {
                statement.bindText(25, entity.replies.descendingId)
            }
            if (entity.replies.ascendingId == null) {
                statement.bindNull(26)
            } else {
                statement.bindText(26, entity.replies.ascendingId)
            }
            statement.bindLong(27, entity.counters.replyCount.toLong())
            statement.bindText(28, converters.encodeReactionCounts(entity.counters.reactions))
            if (entity.userReaction != null) {
                statement.bindText(29, entity.userReaction.unicode)
                statement.bindText(30, entity.userReaction.id)
            } else {
                statement.bindNull(29)
                statement.bindNull(30)
            }
            // The WHERE key at 31 is the last placeholder.
            statement.bindText(31, entity.id)
        }
    })

    /**
     * This is the reverse of imageSourceToString. An unrecognised stored value raises through
     * IllegalArgumentException instead of defaulting, so renaming a constant breaks reading existing rows.
     */
    fun String.imageSourceFromString(): ImageEntity.ImageSource = when (this) {
        "LOCAL" -> ImageEntity.ImageSource.LOCAL
        "REMOTE" -> ImageEntity.ImageSource.REMOTE
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
    }

    /**
     * Inverse of statusToString for topic rows. An unrecognised text throws
     * IllegalArgumentException, which ends the topic load and, through loadPosts, the post read or
     * flow emission that triggered it.
     */
    fun String.statusFromString(): ModerationStatus.StatusValue = when (this) {
        "MODERATED" -> ModerationStatus.StatusValue.MODERATED
        "UNKNOWN" -> ModerationStatus.StatusValue.UNKNOWN
        "PUBLISHED" -> ModerationStatus.StatusValue.PUBLISHED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
    }

    /**
     * An exhaustive when with no else: adding an ImageSource constant fails compilation here until
     * it gets a stored name, and that name must also be added to imageSourceFromString.
     */
    fun ImageEntity.ImageSource.imageSourceToString(): String = when (this) {
        ImageEntity.ImageSource.LOCAL -> "LOCAL"
        ImageEntity.ImageSource.REMOTE -> "REMOTE"
    }

    /**
     * Writes the status names that statusFromString expects. The three strings must match exactly,
     * because the reader compares them case-sensitively.
     */
    fun ModerationStatus.StatusValue.statusToString(): String = when (this) {
        ModerationStatus.StatusValue.UNKNOWN -> "UNKNOWN"
        ModerationStatus.StatusValue.PUBLISHED -> "PUBLISHED"
        ModerationStatus.StatusValue.MODERATED -> "MODERATED"
    }

    /**
     * Reads the stored posts with the given ids, in the given order; ids with no row are skipped.
     */
    private fun loadPosts(connection: SQLiteConnection, postIds: List<String>): List<PostEntityHolder> {
        // Every requested id starts as a key with a null value, and loadRelatedPosts is handed
        // this map. An id still mapped to null afterwards counts as missing. ArrayMap keys are
        // unique, so a repeated id is one key.
        val posts = ArrayMap<String, PostEntity?>()
        postIds.forEach { posts[it] = null }
        // The same connection is used for the post and topic reads, so both run in the one
        // transaction that createFlow or performSuspending opened.
        postReader.loadRelatedPosts(connection, posts)
        // Each post's parent is the topic it was posted in.
        val topics = ArrayMap<String, TopicEntity?>()
        posts.values.filterNotNull().forEach { topics[it.parentId] = null }
        // Several posts in one topic share one key, so each topic is queried once. The map is
        // passed with a non-null value type to match loadTopicsInto's signature; keys with no
        // topic row keep their null value.
        @Suppress("UNCHECKED_CAST")
        loadTopicsInto(connection, topics as ArrayMap<String, TopicEntity>)
        // Iterating postIds instead of the map keeps the caller's order and repeats. For example,
        // ids [a, x, b, a] where x has no row give holders for a, b, a. A post whose topic row is
        // missing still yields a holder with a null topic.
        return postIds.mapNotNull { id -> posts[id]?.let { PostEntityHolder(it, topics[it.parentId]) } }
    }

    /**
     * Reads the ids of the posts matching [sql], whose one parameter is [arg].
     */
    private fun postIds(connection: SQLiteConnection, sql: String, arg: String): List<String> =
        connection.prepare(sql).use { statement ->
            statement.bindText(1, arg)
            // Collects the first result column of each row until step returns false. With no
            // matching row the list is empty, and loadPosts then returns an empty list.
            val ids = ArrayList<String>()
            while (statement.step()) {
                ids.add(statement.getText(0))
            }
            ids
        }

    override suspend fun replacePostTags(postCounters: ArrayList<PostEntity.CountersUpdate>, commentCounters: ArrayList<CommentEntity.CountersEntity.Update>) {
        // Runs the interface's default replacePostTags body inside one transaction, so its writes
        // commit together or are all rolled back if any throws.
        performInTransactionSuspending(database) { super.replacePostTags(postCounters, commentCounters) }
    }

    override suspend fun insertPost(post: PostEntity) {
        // Writes one post through the upsert adapter inside a write transaction: a new id is
        // inserted, and an existing id has every column overwritten.
        performSuspending(database, false, true) { postEntityUpsertAdapter.upsert(it, post) }
    }

    override fun observePosts(postLocalIds: ArrayList<String>): Flow<List<PostEntityHolder>> {
        // Runs loadPosts inside a read transaction and re-runs it whenever `topics` or `posts` is
        // invalidated, so a topic change also emits new holders. The list passed in is read again
        // on every re-run.
        return createFlow(database, true, arrayOf("topics", "posts")) { loadPosts(it, postLocalIds) }
    }

    override suspend fun deletePosts(posts: List<PostEntity>) {
        // Each post in the list goes through the same upsert as insertPost, all in one write
        // transaction, so a failure partway rolls back the earlier rows.
        performSuspending(database, false, true) { postEntityUpsertAdapter.upsert(it, posts) }
    }

    override suspend fun replaceAllTags(comments: ArrayList<CommentEntity>, posts: ArrayList<PostEntity>) {
        // Default interface body for replaceAllTags, wrapped in one transaction like
        // replacePostTags.
        performInTransactionSuspending(database) { super.replaceAllTags(comments, posts) }
    }

    /**
     * Treats feed as a post id and returns its holder, or null when no such post is stored. The
     * read runs on a read-only connection inside a transaction.
     */
    override suspend fun getPostsByQuery(feed: String): PostEntityHolder? =
        performSuspending(database, true, true) { loadPosts(it, listOf(feed)).firstOrNull() }

    /**
     * Emits null while the post is absent and a holder once it appears. Any write to posts or
     * topics triggers a re-query, even for other rows.
     */
    override fun observePostById(postLocalId: String): Flow<PostEntityHolder?> =
        createFlow(database, true, arrayOf("topics", "posts")) { loadPosts(it, listOf(postLocalId)).firstOrNull() }

    /**
     * Prunes the table: removes every post whose id is not in postLocalIds and that has no client
     * object, so posts carrying a client object stay regardless. For example, ids [a, b] build
     * DELETE FROM posts WHERE id NOT IN (?,?) AND client_object_id IS NULL, with a bound at 1 and
     * b at 2.
     */
    override suspend fun upsertPosts(postLocalIds: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM posts WHERE id NOT IN (")
        val _inputSize: Int = postLocalIds.size
        // An empty list gives NOT IN (), which SQLite accepts and treats as true for every row, so
        // all posts without a client object are removed.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND client_object_id IS NULL")
        val _sql: String = _stringBuilder.toString()
        performSuspending(database, false, true) { connection ->
            connection.prepare(_sql).use { statement ->
                postLocalIds.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                statement.step()
            }
        }
    }

    /**
     * The post carrying the given client object, as a one-item list (empty when none is stored).
     * Same table set as the other post observers, so topic changes also reach this flow.
     */
    override fun observePostsByUser(userId: String): Flow<List<PostEntityHolder>> =
        createFlow(database, true, arrayOf("topics", "posts")) { connection ->
            loadPosts(connection, postIds(connection, "SELECT id FROM posts WHERE client_object_id = ?", userId)).take(1)
        }

    override suspend fun updatePostStatus(counters: PostEntity.CountersUpdate) {
        // Counters-only update of one post through the UPDATE OR ABORT adapter; a missing row
        // stays missing.
        performSuspending(database, false, true) { postCountersUpdateAdapter.handle(it, counters) }
    }

    override suspend fun insertPosts(comments: List<CommentEntity>) {
        // Upserts the given comments into `comments` in one write transaction, inserting new ids
        // and overwriting existing ones.
        performSuspending(database, false, true) { commentEntityUpsertAdapter.upsert(it, comments) }
    }

    override suspend fun insertTags(tags: List<CommentEntity.CountersEntity.Update>) {
        // Applies each comment counters update in turn within one transaction. Updates for ids
        // with no stored comment change nothing.
        performSuspending(database, false, true) { commentCountersUpdateAdapter.handleMultiple(it, tags) }
    }

    override suspend fun deletePostById(id: String) {
        // Deletes rows whose id equals the given one inside a write transaction; an unknown id
        // deletes nothing.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM posts WHERE id = ?").use { statement ->
                statement.bindText(1, id)
                statement.step()
            }
        }
    }

    override suspend fun insertMedia(media: List<PostEntity.CountersUpdate>) {
        // Applies a batch of post counters updates in one write transaction. Like
        // updatePostStatus, it never creates rows.
        performSuspending(database, false, true) { postCountersUpdateAdapter.handleMultiple(it, media) }
    }

    /**
     * Fills the map's values with the topics whose id is a key; keys with no topic row keep their
     * current value. loadPosts calls it with keys mapped to null, so the map is both input and
     * output.
     */
    fun loadTopicsInto(_connection: SQLiteConnection, _map: ArrayMap<String, TopicEntity>) {
        val _mapKeys: MutableSet<String> = _map.keys
        // With no keys there is nothing to look up, and returning early avoids preparing an empty
        // IN list.
        if (_mapKeys.isEmpty()) {
            return
        }
        // Key sets above 999 entries are loaded in chunks
        if (_map.size > 999) {
            // recursiveFetchArrayMap copies the keys into smaller maps and calls back into this
            // method for each. With the false flag, it copies the single topics loaded into each
            // batch back into _map. For example, 2,500 keys become calls of 999, 999 and 502.
            recursiveFetchArrayMap(_map, false) { loadTopicsInto(_connection, it) }
            return
        }
        // The SELECT list order fixes the hard-coded indices 0 to 8 read below, so reordering it
        // means renumbering them.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`status_value`,`status_reasons` FROM `topics` WHERE `id` IN (")
        val _inputSize: Int = _mapKeys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // Placeholders are bound in key-set iteration order. Order does not matter for IN, only
        // that each key gets one slot.
        var _argIndex: Int = 1
        for (_item: String in _mapKeys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Finds the id column by name to match rows back to keys. It is in the SELECT list, so
            // this resolves to 0, and the -1 path only leaves the map unchanged. The finally block
            // still closes the statement on that early return.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == (-1)) {
                return
            }

            val _columnIndexOfId: Int = 0
            val _columnIndexOfParentId: Int = 1
            val _columnIndexOfCreatedAt: Int = 2
            val _columnIndexOfUpdatedAt: Int = 3
            val _columnIndexOfLocaleLanguage: Int = 4
            val _columnIndexOfName: Int = 5
            val _columnIndexOfDescription: Int = 6
            val _columnIndexOfStatusValue: Int = 7
            val _columnIndexOfStatusReasons: Int = 8
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                // Skips any returned id that is not a key in the map.
                if (_map.containsKey(_key)) {
                    val _tmpId: String
                    // Every topic column is read as non-null text or integer, with no null check.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpLocaleLanguage: String
                    _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpDescription: String
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    val _tmpStatus: ModerationStatus.StatusValue
                    // The status text goes through statusFromString, so an unknown value throws
                    // here and ends the loop. The finally block closes the statement, and the
                    // exception reaches the caller.
                    _tmpStatus = _stmt.getText(_columnIndexOfStatusValue).statusFromString()
                    val _tmpReasons: List<ReasonEntity>
                    // Reasons decode from the same JSON form that encodeModerationReasons writes
                    // for posts and comments.
                    _tmpReasons = converters.decodeModerationReasons(_stmt.getText(_columnIndexOfStatusReasons))
                    val _value: TopicEntity
                    // Arguments are positional: id, parentId, the two timestamps, localeLanguage,
                    // the status built from value and reasons, then name and description. Swapping
                    // the two trailing String arguments would still compile but put the values in
                    // the wrong fields.
                    _value = TopicEntity(
                        _tmpId,
                        _tmpParentId,
                        _tmpCreatedAt,
                        _tmpUpdatedAt,
                        _tmpLocaleLanguage,
                        ModerationStatus(_tmpStatus, _tmpReasons),
                        _tmpName,
                        _tmpDescription,
                    )
                    // Replaces the null value for this key, which is how loadPosts learns that the
                    // topic exists.
                    _map.put(_key, _value)
                }
            }
        } finally {
            // Closes the statement on every exit: the normal end, the early return and thrown
            // errors.
            _stmt.close()
        }
    }

    companion object
}
