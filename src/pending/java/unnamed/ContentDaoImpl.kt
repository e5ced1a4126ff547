package unnamed

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity.ReasonEntity
import com.dalnoren.sdk.data.local.entity.PostEntity

class ContentDaoImpl(
    val database: AppDatabase,
) : ContentDao {
    /**
     * A single converters instance is shared by every adapter and by the topic read path. Encoders
     * and decoders for a column type must stay compatible.
     */
    val converters: OctopusDatabase.Converters = OctopusDatabase.Converters()
    val postCountersUpdateAdapter: EntityDeletionOrUpdateAdapter<PostEntity.CountersUpdate> = object :
        EntityDeletionOrUpdateAdapter<PostEntity.CountersUpdate>() {
        // This touches only the vote, counter and reaction columns. Text, author, media and
        // moderation status stay as stored. `id` is set to the same value used in WHERE, so the
        // row key never changes. With OR ABORT, a constraint failure aborts just this statement
        // and undoes its changes.
        override fun createQuery(): String = "UPDATE OR ABORT `posts` SET `id` = ?,`userVoteId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

        // Bind positions must follow the column order in createQuery exactly. Position 9 is the
        // WHERE id, not a column value.
        override fun bind(statement: DatabaseCursor, entity: PostEntity.CountersUpdate) {
            statement.bindString(1, entity.id)
            if (entity.userVoteId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.userVoteId)
            }
            statement.bindLong(3, entity.counters.viewCount)
            statement.bindLong(4, entity.counters.commentCount)
            // Reactions are always encoded, never NULL, so the column always holds a value even
            // when there are no reactions.
            statement.bindString(5, converters.encodeActionCounts(entity.counters.reactions))
            // A null pollResults is stored as SQL NULL. The encoder is only called for a non-null
            // value, so NULL and an encoded empty result stay distinct.
            val _tmp: String? = entity.counters.pollResults?.let { converters.encodePollResults(it) }
            if (_tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmp)
            }
            // The reaction's unicode and id are written as a pair: both set, or both NULL.
            if (entity.userReaction != null) {
                statement.bindString(7, entity.userReaction.unicode)
                statement.bindString(8, entity.userReaction.id)
            } else {
                statement.bindNull(7)
                statement.bindNull(8)
            }
            statement.bindString(9, entity.id)
        }
    }

    val commentCountersUpdateAdapter: EntityDeletionOrUpdateAdapter<CommentEntity.CountersEntity.Update> = object :
        EntityDeletionOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
        // This is the comment counterpart of the post counters update. It writes reply count and
        // reactions only, and position 6 is the WHERE id.
        override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `id` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

        override fun bind(
            statement: DatabaseCursor,
            entity: CommentEntity.CountersEntity.Update,
        ) {
            statement.bindString(1, entity.id)
            statement.bindLong(2, entity.counters.replyCount)
            statement.bindString(3, converters.encodeActionCounts(entity.counters.reactions))
            if (entity.userReaction != null) {
                statement.bindString(4, entity.userReaction.unicode)
                statement.bindString(5, entity.userReaction.id)
            } else {
                statement.bindNull(4)
                statement.bindNull(5)
            }
            statement.bindString(6, entity.id)
        }
    }

    /**
     * This pairs a plain INSERT with a full-row UPDATE keyed by id. Both write the same 43 columns
     * in the same order, so a column added to one must be added to the other at the same position.
     */
    val postInsertOrUpdateAdapter: InsertOrUpdateAdapter<PostEntity> = InsertOrUpdateAdapter<PostEntity>(object : EntityInsertionAdapter<PostEntity>() {
        // Nested objects are flattened into prefixed columns: author_*, text_*, medias_*,
        // client_object_*. The column list and the placeholder list must both count 43.
        override fun createQuery(): String = "INSERT INTO `posts` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(
            statement: DatabaseCursor,
            entity: PostEntity,
        ) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.parentId)
            statement.bindLong(3, entity.createdAt)
            statement.bindLong(4, entity.updatedAt)
            statement.bindString(5, entity.localeLanguage)
            if (entity.userVoteId == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.userVoteId)
            }
            // Status is stored as its enum name via statusToString. The topic read path parses it
            // back with statusFromString, so the two mappings must stay in step.
            statement.bindString(7, entity.status.status.statusToString())
            statement.bindString(8, converters.encodeModerationReasons(entity.status.reasons))
            // With no author, all five author columns (9–13) are NULL. avatarUrl and
            // gamificationLevelIndex can also be NULL when an author is present.
            if (entity.author != null) {
                statement.bindString(9, entity.author.userId)
                statement.bindString(10, entity.author.nickname)
                if (entity.author.avatarUrl == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.author.avatarUrl)
                }
                statement.bindString(12, converters.encodeProfileTags(entity.author.tags))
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
            statement.bindString(14, entity.text.original.text)
            statement.bindString(15, entity.text.original.language)
            if (entity.text.translated != null) {
                statement.bindString(16, entity.text.translated.text)
                statement.bindString(17, entity.text.translated.language)
            } else {
                statement.bindNull(16)
                statement.bindNull(17)
            }
            // A null medias writes NULL to all of 18–25. Medias with no video still write the
            // encoded image list at 18, with 19–25 NULL. So NULL at 18 means no medias at all, not
            // an empty image list.
            if (entity.medias != null) {
                statement.bindString(18, converters.encodeMedia(entity.medias.images))
                if (entity.medias.video != null) {
                    statement.bindString(19, entity.medias.video.name)
                    statement.bindString(20, entity.medias.video.contentType)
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
                    // Width and height are Ints widened to Long. Size is already a Long and is
                    // bound unchanged.
                    if (entity.medias.video.size == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindLong(23, entity.medias.video.size)
                    }
                    // The video image source is stored as "LOCAL" or "REMOTE".
                    // imageSourceFromString rejects any other text.
                    statement.bindString(24, entity.medias.video.image.source.imageSourceToString())
                    statement.bindString(25, entity.medias.video.image.url)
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
            // Only the poll's answers are persisted, as a JSON list through converters.json. A
            // null poll stores NULL.
            if (entity.poll != null) {
                statement.bindString(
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
            // The descending and ascending feed ids are independent. Either one can be NULL while
            // the other is set.
            if (entity.commentsFeeds.descendingId == null) {
                statement.bindNull(27)
            } else {
                statement.bindString(27, entity.commentsFeeds.descendingId)
            }
            if (entity.commentsFeeds.ascendingId == null) {
                statement.bindNull(28)
            } else {
                statement.bindString(28, entity.commentsFeeds.ascendingId)
            }
            statement.bindLong(29, entity.counters.viewCount)
            statement.bindLong(30, entity.counters.commentCount)
            statement.bindString(31, converters.encodeActionCounts(entity.counters.reactions))
            // Same null handling as the counters update: no poll results means NULL, not an
            // encoded empty value.
            val _tmp: String? = entity.counters.pollResults?.let { converters.encodePollResults(it) }
            if (_tmp == null) {
                statement.bindNull(32)
            } else {
                statement.bindString(32, _tmp)
            }
            if (entity.userReaction != null) {
                statement.bindString(33, entity.userReaction.unicode)
                statement.bindString(34, entity.userReaction.id)
            } else {
                statement.bindNull(33)
                statement.bindNull(34)
            }
            // A null clientObject writes NULL to all of 35–43. catchPhrase and ctaText are each
            // optional, and each has an optional translation. A missing phrase nulls its four
            // columns, and a missing translation nulls only its two.
            if (entity.clientObject != null) {
                statement.bindString(35, entity.clientObject.id)
                if (entity.clientObject.catchPhrase != null) {
                    statement.bindString(
                        36,
                        entity.clientObject.catchPhrase.original.text
                    )
                    statement.bindString(
                        37,
                        entity.clientObject.catchPhrase.original.language
                    )
                    if (entity.clientObject.catchPhrase.translated != null) {
                        statement.bindString(
                            38,
                            entity.clientObject.catchPhrase.translated.text
                        )
                        statement.bindString(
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
                    statement.bindString(40, entity.clientObject.ctaText.original.text)
                    statement.bindString(
                        41,
                        entity.clientObject.ctaText.original.language
                    )
                    if (entity.clientObject.ctaText.translated != null) {
                        statement.bindString(
                            42,
                            entity.clientObject.ctaText.translated.text
                        )
                        statement.bindString(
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
    }, object : EntityDeletionOrUpdateAdapter<PostEntity>() {
        // Binds the same 43 values as the INSERT, then the id again at 44 for the WHERE. Setting
        // `id` to itself leaves the key unchanged.
        override fun createQuery(): String = "UPDATE `posts` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`userVoteId` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_avatarUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_name` = ?,`medias_video_contentType` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_image_type` = ?,`medias_video_image_value` = ?,`poll_answers` = ?,`comments_feeds_descendingId` = ?,`comments_feeds_ascendingId` = ?,`counters_viewCount` = ?,`counters_commentCount` = ?,`counters_reactions` = ?,`counters_pollResults` = ?,`reaction_unicode` = ?,`reaction_id` = ?,`client_object_id` = ?,`client_object_catchPhrase_original_text` = ?,`client_object_catchPhrase_original_language` = ?,`client_object_catchPhrase_translated_text` = ?,`client_object_catchPhrase_translated_language` = ?,`client_object_ctaText_original_text` = ?,`client_object_ctaText_original_language` = ?,`client_object_ctaText_translated_text` = ?,`client_object_ctaText_translated_language` = ? WHERE `id` = ?"

        override fun bind(
            statement: DatabaseCursor,
            entity: PostEntity,
        ) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.parentId)
            statement.bindLong(3, entity.createdAt)
            statement.bindLong(4, entity.updatedAt)
            statement.bindString(5, entity.localeLanguage)
            if (entity.userVoteId == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.userVoteId)
            }
            statement.bindString(7, entity.status.status.statusToString())
            statement.bindString(8, converters.encodeModerationReasons(entity.status.reasons))
            if (entity.author != null) {
                statement.bindString(9, entity.author.userId)
                statement.bindString(10, entity.author.nickname)
                if (entity.author.avatarUrl == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.author.avatarUrl)
                }
                statement.bindString(12, converters.encodeProfileTags(entity.author.tags))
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
            statement.bindString(14, entity.text.original.text)
            statement.bindString(15, entity.text.original.language)
            if (entity.text.translated != null) {
                statement.bindString(16, entity.text.translated.text)
                statement.bindString(17, entity.text.translated.language)
            } else {
                statement.bindNull(16)
                statement.bindNull(17)
            }
            if (entity.medias != null) {
                statement.bindString(18, converters.encodeMedia(entity.medias.images))
                if (entity.medias.video != null) {
                    statement.bindString(19, entity.medias.video.name)
                    statement.bindString(20, entity.medias.video.contentType)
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
                    statement.bindString(24, entity.medias.video.image.source.imageSourceToString())
                    statement.bindString(25, entity.medias.video.image.url)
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
            if (entity.poll != null) {
                statement.bindString(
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
                statement.bindString(27, entity.commentsFeeds.descendingId)
            }
            if (entity.commentsFeeds.ascendingId == null) {
                statement.bindNull(28)
            } else {
                statement.bindString(28, entity.commentsFeeds.ascendingId)
            }
            statement.bindLong(29, entity.counters.viewCount)
            statement.bindLong(30, entity.counters.commentCount)
            statement.bindString(31, converters.encodeActionCounts(entity.counters.reactions))
            val _tmp: String? = entity.counters.pollResults?.let { converters.encodePollResults(it) }
            if (_tmp == null) {
                statement.bindNull(32)
            } else {
                statement.bindString(32, _tmp)
            }
            if (entity.userReaction != null) {
                statement.bindString(33, entity.userReaction.unicode)
                statement.bindString(34, entity.userReaction.id)
            } else {
                statement.bindNull(33)
                statement.bindNull(34)
            }
            if (entity.clientObject != null) {
                statement.bindString(35, entity.clientObject.id)
                if (entity.clientObject.catchPhrase != null) {
                    statement.bindString(
                        36,
                        entity.clientObject.catchPhrase.original.text
                    )
                    statement.bindString(
                        37,
                        entity.clientObject.catchPhrase.original.language
                    )
                    if (entity.clientObject.catchPhrase.translated != null) {
                        statement.bindString(
                            38,
                            entity.clientObject.catchPhrase.translated.text
                        )
                        statement.bindString(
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
                    statement.bindString(40, entity.clientObject.ctaText.original.text)
                    statement.bindString(
                        41,
                        entity.clientObject.ctaText.original.language
                    )
                    if (entity.clientObject.ctaText.translated != null) {
                        statement.bindString(
                            42,
                            entity.clientObject.ctaText.translated.text
                        )
                        statement.bindString(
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
            // This must be the same id as position 1, or the UPDATE would target a different row
            // than the one being rewritten.
            statement.bindString(44, entity.id)
        }
    })

    /**
     * Comment rows have 30 columns. There is no userVoteId, poll, poll results or client object,
     * and replies feed ids replace the comments feed ids. Indexes are therefore shifted by one
     * from the post layout up to 24.
     */
    val commentInsertOrUpdateAdapter: InsertOrUpdateAdapter<CommentEntity> = InsertOrUpdateAdapter<CommentEntity>(object : EntityInsertionAdapter<CommentEntity>() {
        // The column list and the placeholder list must both count 30, in the order bind uses.
        override fun createQuery(): String = "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(
            statement: DatabaseCursor,
            entity: CommentEntity,
        ) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.parentId)
            statement.bindLong(3, entity.createdAt)
            statement.bindLong(4, entity.updatedAt)
            statement.bindString(5, entity.localeLanguage)
            statement.bindString(6, entity.status.status.statusToString())
            statement.bindString(7, converters.encodeModerationReasons(entity.status.reasons))
            if (entity.author != null) {
                statement.bindString(8, entity.author.userId)
                statement.bindString(9, entity.author.nickname)
                if (entity.author.avatarUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.author.avatarUrl)
                }
                statement.bindString(11, converters.encodeProfileTags(entity.author.tags))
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
            statement.bindString(13, entity.text.original.text)
            statement.bindString(14, entity.text.original.language)
            if (entity.text.translated != null) {
                statement.bindString(15, entity.text.translated.text)
                statement.bindString(16, entity.text.translated.language)
            } else {
                statement.bindNull(15)
                statement.bindNull(16)
            }
            if (entity.medias != null) {
                statement.bindString(17, converters.encodeMedia(entity.medias.images))
                if (entity.medias.video != null) {
                    statement.bindString(18, entity.medias.video.name)
                    statement.bindString(19, entity.medias.video.contentType)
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
                    statement.bindString(23, entity.medias.video.image.source.imageSourceToString())
                    statement.bindString(24, entity.medias.video.image.url)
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
            // Reply feed ids are independently nullable, like the post's comment feed ids.
            if (entity.replies.descendingId == null) {
                statement.bindNull(25)
            } else {
                statement.bindString(25, entity.replies.descendingId)
            }
            if (entity.replies.ascendingId == null) {
                statement.bindNull(26)
            } else {
                statement.bindString(26, entity.replies.ascendingId)
            }
            statement.bindLong(27, entity.counters.replyCount)
            statement.bindString(28, converters.encodeActionCounts(entity.counters.reactions))
            if (entity.userReaction != null) {
                statement.bindString(29, entity.userReaction.unicode)
                statement.bindString(30, entity.userReaction.id)
            } else {
                statement.bindNull(29)
                statement.bindNull(30)
            }
        }
    }, object : EntityDeletionOrUpdateAdapter<CommentEntity>() {
        // Position 31 is the WHERE id. Positions 1–30 match the INSERT binding exactly.
        override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_avatarUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_name` = ?,`medias_video_contentType` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_image_type` = ?,`medias_video_image_value` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

        override fun bind(
            statement: DatabaseCursor,
            entity: CommentEntity,
        ) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.parentId)
            statement.bindLong(3, entity.createdAt)
            statement.bindLong(4, entity.updatedAt)
            statement.bindString(5, entity.localeLanguage)
            statement.bindString(6, entity.status.status.statusToString())
            statement.bindString(7, converters.encodeModerationReasons(entity.status.reasons))
            if (entity.author != null) {
                statement.bindString(8, entity.author.userId)
                statement.bindString(9, entity.author.nickname)
                if (entity.author.avatarUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.author.avatarUrl)
                }
                statement.bindString(11, converters.encodeProfileTags(entity.author.tags))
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
            statement.bindString(13, entity.text.original.text)
            statement.bindString(14, entity.text.original.language)
            if (entity.text.translated != null) {
                statement.bindString(15, entity.text.translated.text)
                statement.bindString(16, entity.text.translated.language)
            } else {
                statement.bindNull(15)
                statement.bindNull(16)
            }
            if (entity.medias != null) {
                statement.bindString(17, converters.encodeMedia(entity.medias.images))
                if (entity.medias.video != null) {
                    statement.bindString(18, entity.medias.video.name)
                    statement.bindString(19, entity.medias.video.contentType)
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
                    statement.bindString(23, entity.medias.video.image.source.imageSourceToString())
                    statement.bindString(24, entity.medias.video.image.url)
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
                statement.bindString(25, entity.replies.descendingId)
            }
            if (entity.replies.ascendingId == null) {
                statement.bindNull(26)
            } else {
                statement.bindString(26, entity.replies.ascendingId)
            }
            statement.bindLong(27, entity.counters.replyCount)
            statement.bindString(28, converters.encodeActionCounts(entity.counters.reactions))
            if (entity.userReaction != null) {
                statement.bindString(29, entity.userReaction.unicode)
                statement.bindString(30, entity.userReaction.id)
            } else {
                statement.bindNull(29)
                statement.bindNull(30)
            }
            statement.bindString(31, entity.id)
        }
    })

    /**
     * This is the reverse of imageSourceToString. An unrecognised stored value raises through
     * ConversionErrors instead of defaulting, so renaming a constant breaks reading existing rows.
     */
    fun String.imageSourceFromString(): ImageEntity.ImageSource = when (this) {
        "LOCAL" -> ImageEntity.ImageSource.LOCAL
        "REMOTE" -> ImageEntity.ImageSource.REMOTE
        else -> ConversionErrors.raise("Can't convert value to enum, unknown value: " + this)
    }

    /**
     * An unknown stored status raises instead of falling back to UNKNOWN. Rows written with a
     * renamed constant would fail to load.
     */
    fun String.statusFromString(): ModerationStatus.StatusValue = when (this) {
        "MODERATED" -> ModerationStatus.StatusValue.MODERATED
        "UNKNOWN" -> ModerationStatus.StatusValue.UNKNOWN
        "PUBLISHED" -> ModerationStatus.StatusValue.PUBLISHED
        else -> ConversionErrors.raise("Can't convert value to enum, unknown value: " + this)
    }

    /**
     * The `when` is exhaustive with no else. Adding a Source constant fails to compile here until
     * it is given a stored name.
     */
    fun ImageEntity.ImageSource.imageSourceToString(): String = when (this) {
        ImageEntity.ImageSource.LOCAL -> "LOCAL"
        ImageEntity.ImageSource.REMOTE -> "REMOTE"
    }

    /**
     * Adding a PostStatus constant requires a new string here, and a matching case in
     * statusFromString.
     */
    fun ModerationStatus.StatusValue.statusToString(): String = when (this) {
        ModerationStatus.StatusValue.UNKNOWN -> "UNKNOWN"
        ModerationStatus.StatusValue.PUBLISHED -> "PUBLISHED"
        ModerationStatus.StatusValue.MODERATED -> "MODERATED"
    }

    override suspend fun replacePostTags(postTags: ArrayList<PostTagEntity>, tags: ArrayList<TagEntity>) {
        Transactions.withTransaction(database, ProcessListsContinuation(this, postTags, tags, null))
    }

    override suspend fun insertPost(post: PostEntity) {
        Transactions.withTransactionFlags(database, InsertPostCallable(this, post), false, true)
    }

    /**
     * Appends one placeholder per id. SQLite accepts an empty `IN ()`, so an empty list yields an
     * empty result rather than an error.
     */
    override fun observePosts(postLocalIds: ArrayList<String>): Flow<List<PostEntity>> {
        val _stringBuilder: StringBuilder = SqlBuilders.startQuery("SELECT * FROM posts WHERE id IN (")
        val _inputSize: Int = postLocalIds.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Listing topics as well as posts ties this flow to changes in either table.
        return observeTables(
            database = database,
            inTransaction = true,
            tableNames = arrayOf("topics", "posts"),
            block = ObservePostsByIdsCallable(_sql, postLocalIds, this, 1)
        )
    }

    override suspend fun deletePosts(posts: List<PostEntity>) {
        Transactions.withTransactionFlags(database, InsertPostsCallable(this, posts), false, true)
    }

    override suspend fun replaceAllTags(tags: ArrayList<TagEntity>, postTags: ArrayList<PostTagEntity>) {
        Transactions.withTransaction(database, ReplaceCommentsAndRepliesCallable(this, tags, postTags, null))
    }

    override suspend fun getPostsByQuery(feed: String): PostEntity? = Transactions.withTransactionFlags(database, PostByIdQuery(feed, this), true, true)

    /**
     * Observes a single post by id, tied to both the topics and posts tables like the list
     * variant.
     */
    override fun observePostById(postLocalId: String): Flow<PostEntity?> = observeTables(
        database = database,
        inTransaction = true,
        tableNames = arrayOf("topics", "posts"),
        block = ObservePostByIdCallable(postLocalId, this)
    )

    /**
     * Deletes every post whose id is not in the list, except rows that carry a client object,
     * which are always kept. With an empty list, `NOT IN ()` matches every row, so all posts
     * without a client object are removed. For example, ids ["a"] against rows a, b and c, where c
     * has a client_object_id, deletes only b.
     */
    override suspend fun upsertPosts(postLocalIds: List<String>) {
        val _stringBuilder: StringBuilder = SqlBuilders.startQuery("DELETE FROM posts WHERE id NOT IN (")
        val _inputSize: Int = postLocalIds.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder)
        // The `client_object_id IS NULL` condition is what protects client-object posts. The
        // INSERT and UPDATE below write NULL there only when clientObject is null.
        _stringBuilder.append(") AND client_object_id IS NULL")
        val _sql: String = _stringBuilder.toString()
        return Transactions.withTransactionFlags(database, DeletePostsNotInCallable(_sql, postLocalIds), false, true)
    }

    /**
     * Same table set as the other post observers, so topic changes also reach this flow.
     */
    override fun observePostsByUser(userId: String): Flow<List<PostEntity>> = observeTables(
        database = database,
        inTransaction = true,
        tableNames = arrayOf("topics", "posts"),
        block = PostQueryFunction(0, userId, this)
    )

    override suspend fun updatePostStatus(counters: PostEntity.CountersUpdate) {
        Transactions.withTransactionFlags(database, UpdatePostCallable(this, counters), false, true)
    }

    override suspend fun insertPosts(comments: List<CommentEntity>) {
        Transactions.withTransactionFlags(database, InsertCommentsCallable(1, this, comments), false, true)
    }

    override suspend fun insertTags(tags: List<TagEntity>) {
        Transactions.withTransactionFlags(database, UpdateCommentsCallable(1, this, tags), false, true)
    }

    override suspend fun deletePostById(id: String) {
        Transactions.withTransactionFlags(database, DeletePostCallable(id, 0), false, true)
    }

    override suspend fun insertMedia(media: List<MediaEntity>) {
        Transactions.withTransactionFlags(database, DeleteCommentsCallable(1, this, media), false, true)
    }

    /**
     * Fills the values of an existing key-to-topic map from the topics table. Keys with no
     * matching row keep whatever value they already had. An empty map returns before any query is
     * built.
     */
    fun loadTopicsInto(_connection: Database, _map: PostEntityMap<String, TopicRecord>) {
        val _mapKeys: MutableSet<String> = _map.keys
        if (_mapKeys.isEmpty()) {
            return
        }
        // Key sets above 999 entries are loaded in chunks
        if (_map.size > 999) {
            // 999 is SQLite's historic default limit on bound parameters per statement. Each chunk
            // stays within it, and this single-query path only runs at or below the limit.
            CompressionUtils.forEachChunk(_map, TopicLoadCallable(1, this, _connection))
            return
        }
        val _stringBuilder: StringBuilder = SqlBuilders.startQuery("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`status_value`,`status_reasons` FROM `topics` WHERE `id` IN (")
        val _inputSize: Int = _mapKeys.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: DatabaseCursor = _connection.prepare(sql = _sql)
        var _argIndex: Int = 1
        // Placeholders are 1-based and bound in the key set's iteration order. Any order works
        // because the query is a plain IN.
        for (_item: String in _mapKeys) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        try {
            // If the result has no `id` column, nothing is loaded. The finally block still closes
            // the statement.
            val _itemKeyIndex: Int = CursorColumns.getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == (-1)) {
                return
            }

            // These fixed indexes follow the SELECT column order above. Reordering or inserting a
            // selected column shifts every one of them.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfParentId: Int = 1
            val _columnIndexOfCreatedAt: Int = 2
            val _columnIndexOfUpdatedAt: Int = 3
            val _columnIndexOfLocaleLanguage: Int = 4
            val _columnIndexOfName: Int = 5
            val _columnIndexOfDescription: Int = 6
            val _columnIndexOfStatusValue: Int = 7
            val _columnIndexOfStatusReasons: Int = 8
            while (_stmt.moveToNext()) {
                val _key: String = _stmt.getString(_itemKeyIndex)
                // Rows are only stored for keys already in the map. put replaces the existing
                // value for that key rather than adding a new entry.
                if (_map.containsKey(_key)) {
                    val _tmpId: String
                    _tmpId = _stmt.getString(_columnIndexOfId)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getString(_columnIndexOfParentId)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpLocaleLanguage: String
                    _tmpLocaleLanguage = _stmt.getString(_columnIndexOfLocaleLanguage)
                    val _tmpName: String
                    _tmpName = _stmt.getString(_columnIndexOfName)
                    val _tmpDescription: String?
                    _tmpDescription = _stmt.getString(_columnIndexOfDescription)
                    val _tmpStatus: ModerationStatus.StatusValue
                    // Status text is parsed with statusFromString, so an unexpected value makes
                    // the whole load throw.
                    _tmpStatus = _stmt.getString(_columnIndexOfStatusValue).statusFromString()
                    val _tmpReasons: List<ReasonEntity>
                    // Moderation reasons are decoded with the same converters instance that
                    // encodes them on the write side.
                    _tmpReasons = converters.decodeModerationReasons(_stmt.getString(_columnIndexOfStatusReasons))
                    val _value: TopicRecord
                    _value = TopicRecord(
                        _tmpId,
                        _tmpParentId,
                        _tmpCreatedAt,
                        _tmpUpdatedAt,
                        _tmpLocaleLanguage,
                        ModerationInfo(_tmpStatus, _tmpReasons),
                        _tmpName,
                        _tmpDescription,
                    )
                    _map.put(_key, _value)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    companion object
}
