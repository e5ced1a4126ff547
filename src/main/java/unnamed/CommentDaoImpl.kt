/*
 * Stores comments and replies in the local Room database and reads comments back as Flows of
 * CommentWithPost that re-run whenever the posts or comments table changes. The init block builds
 * four adapters that turn entity objects into positional statement arguments: two upsert adapters
 * write every column of a comment or reply row, and two update adapters rewrite only the counters
 * and the user's reaction. Each suspend method runs one adapter or one hand-built statement
 * through performSuspending as a write inside a transaction, or wraps the interface's default body
 * in a single transaction. loadRelatedPosts fills a caller's map from post id to PostEntity,
 * splitting very large key sets, and the companion functions turn the two enums into the text
 * stored in their columns and back.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import kotlinx.coroutines.flow.Flow
import com.dalnoren.sdk.data.local.entity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity

/**
 * Implements SyncDataSource over the given RoomDatabase. Every statement gets its connection from
 * Room's performSuspending, performInTransactionSuspending or createFlow helpers with db, so this
 * class never opens or keeps a connection itself. The adapters and the converter instance are
 * created once per instance and shared by every call on it.
 */
class CommentDaoImpl(
    val db: RoomDatabase
) : SyncDataSource {

    /**
     * The single Converters instance used both when binding (the encode functions) and when
     * reading posts (the decode functions). Columns such as status_reasons, author_tags,
     * medias_images and counters_reactions hold its encoded text, so reading a column back needs
     * the decode function paired with the encode function that wrote it.
     */
    val __converters = OctopusDatabase.Converters()

    /**
     * Upsert for the comments table. Room's upsert adapter first runs the INSERT, and when that
     * insert fails on a primary-key or unique conflict it runs the UPDATE ... WHERE id = ? with
     * the same entity. An existing comment is therefore overwritten column by column instead of
     * being duplicated.
     */
    val __insertAdapter: EntityUpsertAdapter<CommentEntity>

    /**
     * Same upsert scheme as for comments, applied to the replies table with that table's 27-column
     * layout.
     */
    val __replyInsertAdapter: EntityUpsertAdapter<ReplyEntity>

    /**
     * Partial update used by applyChange and deleteItems. It rewrites only counters_replyCount,
     * counters_reactions and the two user_reaction columns of an existing comment and leaves text,
     * author, medias and feeds as they are. An id that has no row changes nothing and inserts
     * nothing.
     */
    val __updateAdapter: EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>

    /**
     * Partial update for replies, used by removeItems. It rewrites counters_reactions and the two
     * reaction columns and nothing else. As with the comment version, it never creates a row.
     */
    val __replyUpdateAdapter: EntityDeleteOrUpdateAdapter<ReplyEntity.CountersEntity.Update>

    /**
     * Each of the four vals declared without an initializer must be assigned exactly once here.
     * The anonymous adapters capture this instance, so their bind methods can reach __converters
     * and pass this@CommentDaoImpl to the companion converters.
     */
    init {
        this.__insertAdapter = EntityUpsertAdapter(object : EntityInsertAdapter<CommentEntity>() {
            // Placeholder n receives whatever bind passes at index n, which is the nth column
            // named here; there are 30 of each. The INSERT has no conflict clause, so an id that
            // already exists makes it fail with a constraint error, and the upsert adapter treats
            // that error as the cue to run the UPDATE below.
            override fun createQuery(): String = "INSERT INTO `comments` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Flattens the embedded objects into fixed index ranges: author 8-12, text 13-16,
            // medias 17-24, replies feeds 25-26, counters 27-28 and user reaction 29-30. A null
            // embedded object writes NULL into every column of its range. Readers use that
            // all-NULL pattern to decide whether the object was absent.
            override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.parentId)
                statement.bindLong(3, entity.createdAt)
                statement.bindLong(4, entity.updatedAt)
                statement.bindText(5, entity.localeLanguage)
                val _status: ModerationStatus = entity.status
                // The status enum is stored as its constant name through postStatusToString, and
                // the reasons list is stored as encoded text at index 7. Both are written even
                // when the reasons list is empty.
                statement.bindText(6, postStatusToString(this@CommentDaoImpl, _status.value))
                statement.bindText(7, __converters.encodeModerationReasons(_status.reasons))
                val _author: MinimalProfileEntity? = entity.author
                // With an author present, userId and nickname are always bound as text. avatarUrl
                // and gamificationLevelIndex can each be NULL on their own, so a row with only
                // those two NULL still has an author.
                if (_author != null) {
                    statement.bindText(8, _author.userId)
                    statement.bindText(9, _author.nickname)
                    val _avatarUrl: String? = _author.avatarUrl
                    if (_avatarUrl == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _avatarUrl)
                    }
                    statement.bindText(11, __converters.encodeProfileTags(_author.tags))
                    val _gamificationLevelIndex: Int? = _author.gamificationLevelIndex
                    if (_gamificationLevelIndex == null) {
                        statement.bindNull(12)
                    } else {
                        // SQLite integers are bound through bindLong, so the Int is widened here
                        // and narrowed again with toInt when read back.
                        statement.bindLong(12, _gamificationLevelIndex.toLong())
                    }
                } else {
                    // A null author writes NULL into all five author columns. This is the same
                    // pattern loadRelatedPosts tests for post authors before it decides the author
                    // is null.
                    statement.bindNull(8); statement.bindNull(9); statement.bindNull(10); statement.bindNull(11)
                    statement.bindNull(12)
                }
                val _text: TranslatableTextEntity = entity.text
                val _original: ContentEntity = _text.original
                statement.bindText(13, _original.text)
                statement.bindText(14, _original.language)
                val _translated: ContentEntity? = _text.translated
                // The translation is all or nothing: both its text and its language are bound, or
                // both columns are NULL.
                if (_translated != null) {
                    statement.bindText(15, _translated.text)
                    statement.bindText(16, _translated.language)
                } else {
                    statement.bindNull(15)
                    statement.bindNull(16)
                }
                val _medias: MediasEntity? = entity.medias
                // The images list is always encoded into column 17 when medias exists, even if
                // that list is empty, so the row stays distinguishable from "no medias". For
                // example, medias with two images and no video writes the encoded list at 17 and
                // NULL at 18 through 24.
                if (_medias != null) {
                    statement.bindText(17, __converters.encodeMedia(_medias.images))
                    val _video: MediaEntity? = _medias.video
                    if (_video != null) {
                        statement.bindText(18, _video.name)
                        statement.bindText(19, _video.contentType)
                        val _width: Int? = _video.width
                        if (_width == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindLong(20, _width.toLong())
                        }
                        val _height: Int? = _video.height
                        if (_height == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindLong(21, _height.toLong())
                        }
                        val _size: Long? = _video.size
                        if (_size == null) {
                            statement.bindNull(22)
                        } else {
                            statement.bindLong(22, _size)
                        }
                        val _image: ImageEntity = _video.image
                        // The image source is stored by name, "LOCAL" or "REMOTE", through the
                        // companion converter. stringToImageType maps the name back.
                        statement.bindText(23, imageTypeToString(this@CommentDaoImpl, _image.type))
                        statement.bindText(24, _image.value)
                    } else {
                        statement.bindNull(18); statement.bindNull(19); statement.bindNull(20); statement.bindNull(21)
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                } else {
                    // With no medias at all, all eight media columns 17-24 are NULL, including the
                    // images column that is otherwise always filled.
                    statement.bindNull(17); statement.bindNull(18); statement.bindNull(19); statement.bindNull(20)
                    statement.bindNull(21); statement.bindNull(22); statement.bindNull(23); statement.bindNull(24)
                }
                // The replies feeds object itself is never null, but each of its two ids is bound
                // or set to NULL on its own.
                val _repliesFeeds: FeedsEntity = entity.replies
                val _descendingId: String? = _repliesFeeds.descendingId
                if (_descendingId == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, _descendingId)
                }
                val _ascendingId: String? = _repliesFeeds.ascendingId
                if (_ascendingId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _ascendingId)
                }
                val _counters: CommentEntity.CountersEntity = entity.counters
                // The reply count is widened from Int to Long for binding.
                statement.bindLong(27, _counters.replyCount.toLong())
                statement.bindText(28, __converters.encodeReactionCounts(_counters.reactions))
                val _userReaction: ReactionInfo? = entity.userReaction
                // The user's reaction is stored as a pair. Both unicode and id are written, or
                // both are NULL when there is no reaction.
                if (_userReaction != null) {
                    statement.bindText(29, _userReaction.unicode)
                    statement.bindText(30, _userReaction.id)
                } else {
                    statement.bindNull(29)
                    statement.bindNull(30)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<CommentEntity>() {
            // Has 30 SET placeholders and a 31st in the WHERE clause. It sets id to the same value
            // it matches on, so the row keeps its key while every other column is replaced.
            override fun createQuery(): String = "UPDATE `comments` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_avatarUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_name` = ?,`medias_video_contentType` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_image_type` = ?,`medias_video_image_value` = ?,`replies_feeds_descendingId` = ?,`replies_feeds_ascendingId` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

            // Binds indices 1-30 exactly as the insert bind does, because upsert runs both
            // statements with the same entity. A column added to one query must be added with the
            // same index in both binds.
            override fun bind(statement: SQLiteStatement, entity: CommentEntity) {
                val _id: String = entity.id
                statement.bindText(1, _id)
                statement.bindText(2, entity.parentId)
                statement.bindLong(3, entity.createdAt)
                statement.bindLong(4, entity.updatedAt)
                statement.bindText(5, entity.localeLanguage)
                val _status: ModerationStatus = entity.status
                statement.bindText(6, postStatusToString(this@CommentDaoImpl, _status.value))
                statement.bindText(7, __converters.encodeModerationReasons(_status.reasons))
                val _author: MinimalProfileEntity? = entity.author
                if (_author != null) {
                    statement.bindText(8, _author.userId)
                    statement.bindText(9, _author.nickname)
                    val _avatarUrl: String? = _author.avatarUrl
                    if (_avatarUrl == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _avatarUrl)
                    }
                    statement.bindText(11, __converters.encodeProfileTags(_author.tags))
                    val _gamificationLevelIndex: Int? = _author.gamificationLevelIndex
                    if (_gamificationLevelIndex == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindLong(12, _gamificationLevelIndex.toLong())
                    }
                } else {
                    statement.bindNull(8); statement.bindNull(9); statement.bindNull(10); statement.bindNull(11)
                    statement.bindNull(12)
                }
                val _text: TranslatableTextEntity = entity.text
                val _original: ContentEntity = _text.original
                statement.bindText(13, _original.text)
                statement.bindText(14, _original.language)
                val _translated: ContentEntity? = _text.translated
                if (_translated != null) {
                    statement.bindText(15, _translated.text)
                    statement.bindText(16, _translated.language)
                } else {
                    statement.bindNull(15)
                    statement.bindNull(16)
                }
                val _medias: MediasEntity? = entity.medias
                if (_medias != null) {
                    statement.bindText(17, __converters.encodeMedia(_medias.images))
                    val _video: MediaEntity? = _medias.video
                    if (_video != null) {
                        statement.bindText(18, _video.name)
                        statement.bindText(19, _video.contentType)
                        val _width: Int? = _video.width
                        if (_width == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindLong(20, _width.toLong())
                        }
                        val _height: Int? = _video.height
                        if (_height == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindLong(21, _height.toLong())
                        }
                        val _size: Long? = _video.size
                        if (_size == null) {
                            statement.bindNull(22)
                        } else {
                            statement.bindLong(22, _size)
                        }
                        val _image: ImageEntity = _video.image
                        statement.bindText(23, imageTypeToString(this@CommentDaoImpl, _image.type))
                        statement.bindText(24, _image.value)
                    } else {
                        statement.bindNull(18); statement.bindNull(19); statement.bindNull(20); statement.bindNull(21)
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                } else {
                    statement.bindNull(17); statement.bindNull(18); statement.bindNull(19); statement.bindNull(20)
                    statement.bindNull(21); statement.bindNull(22); statement.bindNull(23); statement.bindNull(24)
                }
                val _repliesFeeds: FeedsEntity = entity.replies
                val _descendingId: String? = _repliesFeeds.descendingId
                if (_descendingId == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, _descendingId)
                }
                val _ascendingId: String? = _repliesFeeds.ascendingId
                if (_ascendingId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _ascendingId)
                }
                val _counters: CommentEntity.CountersEntity = entity.counters
                statement.bindLong(27, _counters.replyCount.toLong())
                statement.bindText(28, __converters.encodeReactionCounts(_counters.reactions))
                val _userReaction: ReactionInfo? = entity.userReaction
                if (_userReaction != null) {
                    statement.bindText(29, _userReaction.unicode)
                    statement.bindText(30, _userReaction.id)
                } else {
                    statement.bindNull(29)
                    statement.bindNull(30)
                }
                // Index 31 fills the WHERE id = ? with the entity's id, the same value bound at
                // index 1.
                statement.bindText(31, _id)
            }
        })
        this.__replyInsertAdapter = EntityUpsertAdapter(object : EntityInsertAdapter<ReplyEntity>() {
            // Uses 27 columns. Compared with comments, it has no replies feeds and no reply count,
            // and the reaction pair is named reaction_unicode and reaction_id at indices 26-27.
            override fun createQuery(): String = "INSERT INTO `replies` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`counters_reactions`,`reaction_unicode`,`reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Indices 1-24 follow the same layout and null rules as the comment binds. Index 25
            // holds the encoded reactions, and 26-27 hold the reaction pair.
            override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.parentId)
                statement.bindLong(3, entity.createdAt)
                statement.bindLong(4, entity.updatedAt)
                statement.bindText(5, entity.localeLanguage)
                val _status: ModerationStatus = entity.status
                statement.bindText(6, postStatusToString(this@CommentDaoImpl, _status.value))
                statement.bindText(7, __converters.encodeModerationReasons(_status.reasons))
                val _author: MinimalProfileEntity? = entity.author
                if (_author != null) {
                    statement.bindText(8, _author.userId)
                    statement.bindText(9, _author.nickname)
                    val _avatarUrl: String? = _author.avatarUrl
                    if (_avatarUrl == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _avatarUrl)
                    }
                    statement.bindText(11, __converters.encodeProfileTags(_author.tags))
                    val _gamificationLevelIndex: Int? = _author.gamificationLevelIndex
                    if (_gamificationLevelIndex == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindLong(12, _gamificationLevelIndex.toLong())
                    }
                } else {
                    statement.bindNull(8); statement.bindNull(9); statement.bindNull(10); statement.bindNull(11)
                    statement.bindNull(12)
                }
                val _text: TranslatableTextEntity = entity.text
                val _original: ContentEntity = _text.original
                statement.bindText(13, _original.text)
                statement.bindText(14, _original.language)
                val _translated: ContentEntity? = _text.translated
                if (_translated != null) {
                    statement.bindText(15, _translated.text)
                    statement.bindText(16, _translated.language)
                } else {
                    statement.bindNull(15)
                    statement.bindNull(16)
                }
                val _medias: MediasEntity? = entity.medias
                if (_medias != null) {
                    statement.bindText(17, __converters.encodeMedia(_medias.images))
                    val _video: MediaEntity? = _medias.video
                    if (_video != null) {
                        statement.bindText(18, _video.name)
                        statement.bindText(19, _video.contentType)
                        val _width: Int? = _video.width
                        if (_width == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindLong(20, _width.toLong())
                        }
                        val _height: Int? = _video.height
                        if (_height == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindLong(21, _height.toLong())
                        }
                        val _size: Long? = _video.size
                        if (_size == null) {
                            statement.bindNull(22)
                        } else {
                            statement.bindLong(22, _size)
                        }
                        val _image: ImageEntity = _video.image
                        statement.bindText(23, imageTypeToString(this@CommentDaoImpl, _image.type))
                        statement.bindText(24, _image.value)
                    } else {
                        statement.bindNull(18); statement.bindNull(19); statement.bindNull(20); statement.bindNull(21)
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                } else {
                    statement.bindNull(17); statement.bindNull(18); statement.bindNull(19); statement.bindNull(20)
                    statement.bindNull(21); statement.bindNull(22); statement.bindNull(23); statement.bindNull(24)
                }
                // Reply counters carry only the reactions list, which is encoded into index 25.
                val _counters: ReplyEntity.CountersEntity = entity.counters
                statement.bindText(25, __converters.encodeReactionCounts(_counters.reactions))
                val _userReaction: ReactionInfo? = entity.userReaction
                if (_userReaction != null) {
                    statement.bindText(26, _userReaction.unicode)
                    statement.bindText(27, _userReaction.id)
                } else {
                    statement.bindNull(26)
                    statement.bindNull(27)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<ReplyEntity>() {
            // Mirrors the reply INSERT with 27 SET placeholders, followed by the id again at index
            // 28 for the WHERE clause.
            override fun createQuery(): String = "UPDATE `replies` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_avatarUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_name` = ?,`medias_video_contentType` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_image_type` = ?,`medias_video_image_value` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
                val _id: String = entity.id
                statement.bindText(1, _id)
                statement.bindText(2, entity.parentId)
                statement.bindLong(3, entity.createdAt)
                statement.bindLong(4, entity.updatedAt)
                statement.bindText(5, entity.localeLanguage)
                val _status: ModerationStatus = entity.status
                statement.bindText(6, postStatusToString(this@CommentDaoImpl, _status.value))
                statement.bindText(7, __converters.encodeModerationReasons(_status.reasons))
                val _author: MinimalProfileEntity? = entity.author
                if (_author != null) {
                    statement.bindText(8, _author.userId)
                    statement.bindText(9, _author.nickname)
                    val _avatarUrl: String? = _author.avatarUrl
                    if (_avatarUrl == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _avatarUrl)
                    }
                    statement.bindText(11, __converters.encodeProfileTags(_author.tags))
                    val _gamificationLevelIndex: Int? = _author.gamificationLevelIndex
                    if (_gamificationLevelIndex == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindLong(12, _gamificationLevelIndex.toLong())
                    }
                } else {
                    statement.bindNull(8); statement.bindNull(9); statement.bindNull(10); statement.bindNull(11)
                    statement.bindNull(12)
                }
                val _text: TranslatableTextEntity = entity.text
                val _original: ContentEntity = _text.original
                statement.bindText(13, _original.text)
                statement.bindText(14, _original.language)
                val _translated: ContentEntity? = _text.translated
                if (_translated != null) {
                    statement.bindText(15, _translated.text)
                    statement.bindText(16, _translated.language)
                } else {
                    statement.bindNull(15)
                    statement.bindNull(16)
                }
                val _medias: MediasEntity? = entity.medias
                if (_medias != null) {
                    statement.bindText(17, __converters.encodeMedia(_medias.images))
                    val _video: MediaEntity? = _medias.video
                    if (_video != null) {
                        statement.bindText(18, _video.name)
                        statement.bindText(19, _video.contentType)
                        val _width: Int? = _video.width
                        if (_width == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindLong(20, _width.toLong())
                        }
                        val _height: Int? = _video.height
                        if (_height == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindLong(21, _height.toLong())
                        }
                        val _size: Long? = _video.size
                        if (_size == null) {
                            statement.bindNull(22)
                        } else {
                            statement.bindLong(22, _size)
                        }
                        val _image: ImageEntity = _video.image
                        statement.bindText(23, imageTypeToString(this@CommentDaoImpl, _image.type))
                        statement.bindText(24, _image.value)
                    } else {
                        statement.bindNull(18); statement.bindNull(19); statement.bindNull(20); statement.bindNull(21)
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                } else {
                    statement.bindNull(17); statement.bindNull(18); statement.bindNull(19); statement.bindNull(20)
                    statement.bindNull(21); statement.bindNull(22); statement.bindNull(23); statement.bindNull(24)
                }
                val _counters: ReplyEntity.CountersEntity = entity.counters
                statement.bindText(25, __converters.encodeReactionCounts(_counters.reactions))
                val _userReaction: ReactionInfo? = entity.userReaction
                if (_userReaction != null) {
                    statement.bindText(26, _userReaction.unicode)
                    statement.bindText(27, _userReaction.id)
                } else {
                    statement.bindNull(26)
                    statement.bindNull(27)
                }
                // Index 28 fills the WHERE clause with the same id bound at index 1.
                statement.bindText(28, _id)
            }
        })
        this.__updateAdapter = object : EntityDeleteOrUpdateAdapter<CommentEntity.CountersEntity.Update>() {
            // Has six placeholders. For example, Update(id "c1", replyCount 3, reactions,
            // userReaction null) binds "c1", 3, the encoded reactions, NULL, NULL, "c1". A null
            // userReaction clears the stored reaction rather than keeping it. OR ABORT stops the
            // statement on a constraint violation, and the resulting exception ends the
            // surrounding transaction.
            override fun createQuery(): String = "UPDATE OR ABORT `comments` SET `id` = ?,`counters_replyCount` = ?,`counters_reactions` = ?,`user_reaction_unicode` = ?,`user_reaction_id` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: CommentEntity.CountersEntity.Update) {
                val _id: String = entity.id
                statement.bindText(1, _id)
                val _counters: CommentEntity.CountersEntity = entity.counters
                statement.bindLong(2, _counters.replyCount.toLong())
                statement.bindText(3, __converters.encodeReactionCounts(_counters.reactions))
                val _userReaction: ReactionInfo? = entity.userReaction
                if (_userReaction != null) {
                    statement.bindText(4, _userReaction.unicode)
                    statement.bindText(5, _userReaction.id)
                } else {
                    statement.bindNull(4)
                    statement.bindNull(5)
                }
                statement.bindText(6, _id)
            }
        }
        this.__replyUpdateAdapter = object : EntityDeleteOrUpdateAdapter<ReplyEntity.CountersEntity.Update>() {
            // The reply version of the counters update has five placeholders: id, encoded
            // reactions, the reaction pair, and id again for the WHERE clause.
            override fun createQuery(): String = "UPDATE OR ABORT `replies` SET `id` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ReplyEntity.CountersEntity.Update) {
                val _id: String = entity.id
                statement.bindText(1, _id)
                val _counters: ReplyEntity.CountersEntity = entity.counters
                statement.bindText(2, __converters.encodeReactionCounts(_counters.reactions))
                val _userReaction: ReactionInfo? = entity.userReaction
                if (_userReaction != null) {
                    statement.bindText(3, _userReaction.unicode)
                    statement.bindText(4, _userReaction.id)
                } else {
                    statement.bindNull(3)
                    statement.bindNull(4)
                }
                statement.bindText(5, _id)
            }
        }
    }

    /**
     * Upserts one comment. The arguments false and true ask performSuspending for a writable
     * connection inside a transaction.
     */
    override suspend fun loadCatalog(item: CommentEntity) {
        performSuspending(db, false, true) { this@CommentDaoImpl.__insertAdapter.upsert(it, item) }
    }

    /**
     * Upserts the whole list in one transaction, so a failure on any element rolls back the
     * earlier ones too. An empty list writes nothing.
     */
    override suspend fun upsertItems(items: List<CommentEntity>) {
        performSuspending(db, false, true) { this@CommentDaoImpl.__insertAdapter.upsert(it, items) }
    }

    /**
     * Applies one counters-and-reaction update to an existing comment row.
     */
    override suspend fun applyChange(item: CommentEntity.CountersEntity.Update) {
        performSuspending(db, false, true) { this@CommentDaoImpl.__updateAdapter.handle(it, item) }
    }

    /**
     * Runs the comment counters update once per element inside one transaction. Rows are only
     * rewritten by this call, never removed.
     */
    override suspend fun deleteItems(items: List<CommentEntity.CountersEntity.Update>) {
        performSuspending(db, false, true) { this@CommentDaoImpl.__updateAdapter.handleMultiple(it, items) }
    }

    /**
     * Deletes every comment whose id is not in ids, with one placeholder per id. For example,
     * ["a", "b"] gives DELETE FROM comments WHERE id NOT IN (?,?) bound "a", "b", which keeps only
     * those two rows. An empty list gives NOT IN (), which SQLite treats as true for every row, so
     * all comments are deleted.
     */
    override suspend fun saveAll(ids: List<String>): Any? {
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM comments WHERE id NOT IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The value returned is the Boolean from step(), which is false for a DELETE because it
        // yields no result row.
        return performSuspending(db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                // The statement is closed in finally so it is released even when binding or
                // stepping throws.
                _stmt.close()
            }
        }
    }

    /**
     * Returns a Flow that runs CommentLoader on the connection and emits its result again after
     * each change to the posts or comments table. The result is cast to a nullable
     * CommentWithPost, so the Flow can emit null.
     */
    override fun observeItem(id: String): Flow<CommentWithPost?> = createFlow(db, true, arrayOf("posts", "comments")) { CommentLoader(0, id, this).invoke(it) as CommentWithPost? }

    override suspend fun replaceAll(items: ArrayList<CommentEntity>, ids: ArrayList<ReplyEntity>) {
        // Runs the interface's default replaceAll body inside one transaction, so everything it
        // writes commits or rolls back as a unit.
        performInTransactionSuspending(db) { super@CommentDaoImpl.replaceAll(items, ids) }
    }

    /**
     * Upserts the replies in one transaction, using the reply adapters'
     * insert-then-update-on-conflict scheme.
     */
    override suspend fun insertItems(items: List<ReplyEntity>) {
        performSuspending(db, false, true) { this@CommentDaoImpl.__replyInsertAdapter.upsert(it, items) }
    }

    /**
     * The SQL string is built once per call, with one placeholder per id. For example, three ids
     * give IN (?,?,?). Every re-run of the Flow reuses that string with the same ids. An empty
     * list gives IN (), which matches no row, so the Flow emits empty lists.
     */
    override fun observeAll(ids: ArrayList<String>): Flow<List<CommentWithPost>> {
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM comments WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The cast is unchecked, so the element type of the list PostListMapper returns is not
        // verified at this point.
        return createFlow(db, true, arrayOf("posts", "comments")) { @Suppress("UNCHECKED_CAST") (PostListMapper(_sql, ids, this).invoke(it) as List<CommentWithPost>) }
    }

    override suspend fun removeItems(items: List<ReplyEntity.CountersEntity.Update>) {
        // Runs the reply counters update once per element inside one transaction. Existing reply
        // rows are rewritten, and missing ids are skipped without inserting.
        performSuspending(db, false, true) { this@CommentDaoImpl.__replyUpdateAdapter.handleMultiple(it, items) }
    }

    override suspend fun mergeAll(items: ArrayList<CommentEntity.CountersEntity.Update>, ids: ArrayList<ReplyEntity.CountersEntity.Update>) {
        // Runs the interface's default mergeAll body inside one transaction, like replaceAll does.
        performInTransactionSuspending(db) { super@CommentDaoImpl.mergeAll(items, ids) }
    }

    override suspend fun fetchById(id: String) {
        // Deletes the comment row with this id. An id with no row deletes nothing and raises no
        // error.
        performSuspending(db, false, true) { conn: SQLiteConnection ->
            val _stmt: SQLiteStatement = conn.prepare("DELETE FROM comments WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, id)
                _argIndex++
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Treats the map's keys as post ids. For each post row whose id is a key, it replaces that
     * key's value with a PostEntity built from the row. Keys with no matching row keep the value
     * the caller put there. The caller supplies the connection, and the prepared statement is
     * closed here.
     */
    fun loadRelatedPosts(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, PostEntity?>
    ) {
        // Returning early on an empty map avoids building and running a query with an empty IN ()
        // list.
        if (_map.isEmpty()) {
            return
        }
        // SQLite limits the number of bound variables, so large key sets are loaded in chunks
        if (_map.size > 999) {
            // Each chunk goes through loadRelatedPosts. The return keeps the whole
            // set from also being queried at once below.
            recursiveFetchArrayMap(_map, false) { loadRelatedPosts(_connection, it) }
            return
        }
        // This point is reached only with 1 to 999 keys. For 2500 keys, for example, the recursion
        // calls this method with chunks of at most 999 keys, and each chunk comes back here. The
        // columns are listed explicitly so the reads below can use fixed positions 0 to 42.
        val _stringBuilder = StringBuilder("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`userVoteId`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`poll_answers`,`comments_feeds_descendingId`,`comments_feeds_ascendingId`,`counters_viewCount`,`counters_commentCount`,`counters_reactions`,`counters_pollResults`,`reaction_unicode`,`reaction_id`,`client_object_id`,`client_object_catchPhrase_original_text`,`client_object_catchPhrase_original_language`,`client_object_catchPhrase_translated_text`,`client_object_catchPhrase_translated_language`,`client_object_ctaText_original_text`,`client_object_ctaText_original_language`,`client_object_ctaText_translated_text`,`client_object_ctaText_translated_language` FROM `posts` WHERE `id` IN (")
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex = 1
        // Each key gets exactly one placeholder, in the map's iteration order. The order of values
        // inside IN does not affect which rows match.
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Looks up the result position of id, which is 0 with the column list above. If it is
            // not found, the method returns with the map unchanged, and finally still closes the
            // statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Processes one result row per step, until step() returns false. Only rows whose id is
            // a key in the map are converted.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(1)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(2)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(3)
                    val _tmpLocaleLanguage: String
                    _tmpLocaleLanguage = _stmt.getText(4)
                    // userVoteId is read from column 5 but passed near the end of the PostEntity
                    // constructor, after the user reaction. The argument order differs from the
                    // column order.
                    val _tmpUserVoteId: String?
                    if (_stmt.isNull(5)) {
                        _tmpUserVoteId = null
                    } else {
                        _tmpUserVoteId = _stmt.getText(5)
                    }
                    val _tmp: ModerationStatus.StatusValue?
                    val _tmp_1: String
                    // Status text is turned back into the enum by stringToPostStatus, which
                    // accepts exactly the three names postStatusToString writes. Any other text
                    // throws, and the exception leaves this method after finally closes the
                    // statement.
                    _tmp_1 = _stmt.getText(6)
                    _tmp = stringToPostStatus(_tmp_1)
                    val _tmpReasons: List<ModerationEntity.ReasonEntity>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(7)
                    _tmpReasons = __converters.decodeModerationReasons(_tmp_2)
                    val _tmpStatus: ModerationStatus
                    _tmpStatus = ModerationStatus(_tmp, _tmpReasons)
                    // The author is null only when all five columns 8-12 are NULL. If any one of
                    // them holds a value, a profile is built, and userId and nickname are read as
                    // text.
                    val _tmp_5: MinimalProfileEntity?
                    if ((_stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10) && _stmt.isNull(11)
                                && _stmt.isNull(12))) {
                        _tmp_5 = null
                    } else {
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(8)
                        val _tmpNickname: String
                        _tmpNickname = _stmt.getText(9)
                        val _tmpAvatarUrl: String?
                        if (_stmt.isNull(10)) {
                            _tmpAvatarUrl = null
                        } else {
                            _tmpAvatarUrl = _stmt.getText(10)
                        }
                        val _tmp_4: String
                        _tmp_4 = _stmt.getText(11)
                        val _tmpTags = __converters.decodeProfileTags(_tmp_4)
                        val _tmpGamificationLevelIndex: Int?
                        if (_stmt.isNull(12)) {
                            _tmpGamificationLevelIndex = null
                        } else {
                            // The level is stored as a 64-bit integer and narrowed back to Int
                            // here.
                            _tmpGamificationLevelIndex = _stmt.getLong(12).toInt()
                        }
                        _tmp_5 = MinimalProfileEntity(_tmpUserId, _tmpNickname, _tmpAvatarUrl, _tmpTags,
                            _tmpGamificationLevelIndex)
                    }
                    val _tmpText: ContentEntity
                    val _tmpText_1: String
                    _tmpText_1 = _stmt.getText(13)
                    val _tmpLanguage: String
                    _tmpLanguage = _stmt.getText(14)
                    _tmpText = ContentEntity(_tmpText_1, _tmpLanguage)
                    // The translation is null only when both its text and language columns are
                    // NULL.
                    val _tmp_6: ContentEntity?
                    if (_stmt.isNull(15) && _stmt.isNull(16)) {
                        _tmp_6 = null
                    } else {
                        val _tmpText_2: String
                        _tmpText_2 = _stmt.getText(15)
                        val _tmpLanguage_1: String
                        _tmpLanguage_1 = _stmt.getText(16)
                        _tmp_6 = ContentEntity(_tmpText_2, _tmpLanguage_1)
                    }
                    val _tmpText_3: TranslatableTextEntity
                    _tmpText_3 = TranslatableTextEntity(_tmpText, _tmp_6)
                    // Medias is null only when all eight columns 17-24 are NULL. Inside it, video
                    // is null when 18-24 are all NULL. So a row with images at 17 and NULL from 18
                    // on gives MediasEntity(images, null).
                    val _tmpMedias: MediasEntity?
                    if ((_stmt.isNull(17) && _stmt.isNull(18) && _stmt.isNull(19) && _stmt.isNull(20)
                                && _stmt.isNull(21) && _stmt.isNull(22) && _stmt.isNull(23)
                                && _stmt.isNull(24))) {
                        _tmpMedias = null
                    } else {
                        val _tmpImages: List<MediaEntity>
                        val _tmp_7: String
                        _tmp_7 = _stmt.getText(17)
                        _tmpImages = __converters.decodeMedia(_tmp_7)
                        val _tmpVideo: MediaEntity?
                        if (_stmt.isNull(18) && (_stmt.isNull(19) && _stmt.isNull(20) && _stmt.isNull(21)
                                    && _stmt.isNull(22) && _stmt.isNull(23) && _stmt.isNull(24))) {
                            _tmpVideo = null
                        } else {
                            val _tmpName: String
                            _tmpName = _stmt.getText(18)
                            val _tmpContentType: String
                            _tmpContentType = _stmt.getText(19)
                            val _tmpWidth: Int?
                            if (_stmt.isNull(20)) {
                                _tmpWidth = null
                            } else {
                                _tmpWidth = _stmt.getLong(20).toInt()
                            }
                            val _tmpHeight: Int?
                            if (_stmt.isNull(21)) {
                                _tmpHeight = null
                            } else {
                                _tmpHeight = _stmt.getLong(21).toInt()
                            }
                            val _tmpSize: Long?
                            if (_stmt.isNull(22)) {
                                _tmpSize = null
                            } else {
                                _tmpSize = _stmt.getLong(22)
                            }
                            val _tmp_8: ImageEntity.ImageSource?
                            val _tmp_9: String
                            _tmp_9 = _stmt.getText(23)
                            // The image source name is mapped back by stringToImageType, which
                            // accepts only "LOCAL" and "REMOTE".
                            _tmp_8 = stringToImageType(_tmp_9)
                            val _tmpValue: String
                            _tmpValue = _stmt.getText(24)
                            val _tmpImage: ImageEntity
                            _tmpImage = ImageEntity(_tmp_8, _tmpValue)
                            // The MediaEntity constructor takes the image first, even though its
                            // two columns come last in the row.
                            _tmpVideo = MediaEntity(_tmpImage, _tmpName, _tmpContentType, _tmpWidth, _tmpHeight, _tmpSize)
                        }
                        _tmpMedias = MediasEntity(_tmpImages, _tmpVideo)
                    }
                    // Whether a poll exists depends on column 25 alone. When the column is
                    // present, its encoded answers are decoded into the PollEntity.
                    val _tmpPoll: PostEntity.PollEntity?
                    if (!_stmt.isNull(25)) {
                        val _tmpAnswers: List<PostEntity.PollEntity.AnswerEntity>
                        val _tmp_10: String
                        _tmp_10 = _stmt.getText(25)
                        _tmpAnswers = __converters.decodePollAnswers(_tmp_10)
                        _tmpPoll = PostEntity.PollEntity(_tmpAnswers)
                    } else {
                        _tmpPoll = null
                    }
                    val _tmpCommentsFeeds: FeedsEntity
                    val _tmpDescendingId: String?
                    if (_stmt.isNull(26)) {
                        _tmpDescendingId = null
                    } else {
                        _tmpDescendingId = _stmt.getText(26)
                    }
                    val _tmpAscendingId: String?
                    if (_stmt.isNull(27)) {
                        _tmpAscendingId = null
                    } else {
                        _tmpAscendingId = _stmt.getText(27)
                    }
                    // The feeds object is always built, even when both of its ids are NULL.
                    _tmpCommentsFeeds = FeedsEntity(_tmpDescendingId, _tmpAscendingId)
                    val _tmpCounters: PostEntity.CountersEntity
                    val _tmpViewCount: Int
                    // The view and comment counts are stored as 64-bit integers and narrowed to
                    // Int.
                    _tmpViewCount = _stmt.getLong(28).toInt()
                    val _tmpCommentCount: Int
                    _tmpCommentCount = _stmt.getLong(29).toInt()
                    val _tmpReactions: List<ReactionCountEntity>
                    val _tmp_11: String
                    _tmp_11 = _stmt.getText(30)
                    _tmpReactions = __converters.decodeReactionCounts(_tmp_11)
                    val _tmp_12: String?
                    if (_stmt.isNull(31)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(31)
                    }
                    // Poll results are decoded only when column 31 holds text. A NULL column gives
                    // null results rather than an empty decode.
                    val _tmpPollResults = if (_tmp_12 == null) null else __converters.decodePollResults(_tmp_12)
                    _tmpCounters = PostEntity.CountersEntity(_tmpViewCount, _tmpCommentCount, _tmpReactions,
                        _tmpPollResults)
                    // The user reaction is null only when both columns 32 and 33 are NULL.
                    // Otherwise both are read as text.
                    val _tmpUserReaction: ReactionInfo?
                    if (_stmt.isNull(32) && _stmt.isNull(33)) {
                        _tmpUserReaction = null
                    } else {
                        val _tmpUnicode: String
                        _tmpUnicode = _stmt.getText(32)
                        val _tmpId_1: String
                        _tmpId_1 = _stmt.getText(33)
                        _tmpUserReaction = ReactionInfo(_tmpUnicode, _tmpId_1)
                    }
                    // The client object is null only when all nine columns 34-42 are NULL. Inside
                    // it, catchPhrase and ctaText are each null when their own four columns are
                    // NULL, and each translated part is null when its two columns are NULL.
                    val _tmpClientObject: PostEntity.ClientObjectEntity?
                    if ((_stmt.isNull(34) && _stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37)
                                && _stmt.isNull(38) && _stmt.isNull(39) && _stmt.isNull(40)
                                && _stmt.isNull(41) && _stmt.isNull(42))) {
                        _tmpClientObject = null
                    } else {
                        val _tmpId_2: String
                        _tmpId_2 = _stmt.getText(34)
                        val _tmpCatchPhrase: TranslatableTextEntity?
                        if ((_stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37) && _stmt.isNull(38))) {
                            _tmpCatchPhrase = null
                        } else {
                            val _tmpText_4: ContentEntity
                            val _tmpText_5: String
                            _tmpText_5 = _stmt.getText(35)
                            val _tmpLanguage_2: String
                            _tmpLanguage_2 = _stmt.getText(36)
                            _tmpText_4 = ContentEntity(_tmpText_5, _tmpLanguage_2)
                            val _tmp_14: ContentEntity?
                            if (_stmt.isNull(37) && _stmt.isNull(38)) {
                                _tmp_14 = null
                            } else {
                                val _tmpText_6: String
                                _tmpText_6 = _stmt.getText(37)
                                val _tmpLanguage_3: String
                                _tmpLanguage_3 = _stmt.getText(38)
                                _tmp_14 = ContentEntity(_tmpText_6, _tmpLanguage_3)
                            }
                            _tmpCatchPhrase = TranslatableTextEntity(_tmpText_4, _tmp_14)
                        }
                        val _tmpCtaText: TranslatableTextEntity?
                        if ((_stmt.isNull(39) && _stmt.isNull(40) && _stmt.isNull(41) && _stmt.isNull(42))) {
                            _tmpCtaText = null
                        } else {
                            val _tmpText_7: ContentEntity
                            val _tmpText_8: String
                            _tmpText_8 = _stmt.getText(39)
                            val _tmpLanguage_4: String
                            _tmpLanguage_4 = _stmt.getText(40)
                            _tmpText_7 = ContentEntity(_tmpText_8, _tmpLanguage_4)
                            val _tmp_15: ContentEntity?
                            if (_stmt.isNull(41) && _stmt.isNull(42)) {
                                _tmp_15 = null
                            } else {
                                val _tmpText_9: String
                                _tmpText_9 = _stmt.getText(41)
                                val _tmpLanguage_5: String
                                _tmpLanguage_5 = _stmt.getText(42)
                                _tmp_15 = ContentEntity(_tmpText_9, _tmpLanguage_5)
                            }
                            _tmpCtaText = TranslatableTextEntity(_tmpText_7, _tmp_15)
                        }
                        _tmpClientObject = PostEntity.ClientObjectEntity(_tmpId_2, _tmpCatchPhrase, _tmpCtaText)
                    }
                    // Replaces whatever value the caller stored for this key with the newly built
                    // post.
                    _map[_tmpKey] = PostEntity(_tmpId, _tmpParentId, _tmpCreatedAt, _tmpUpdatedAt,
                        _tmpLocaleLanguage, _tmpStatus, _tmp_5, _tmpText_3, _tmpMedias, _tmpPoll,
                        _tmpCommentsFeeds, _tmpCounters, _tmpUserReaction, _tmpUserVoteId,
                        _tmpClientObject)
                }
            }
        } finally {
            // Runs on every exit from the try, including the early return when the id column is
            // not found, so the statement is always closed once reading starts.
            _stmt.close()
        }
    }

    companion object {
        /**
         * The when over the enum is exhaustive, so adding an ImageSource constant stops this from
         * compiling until it is mapped. stringToImageType has an else branch, so a missing reverse
         * mapping shows up only when a row is read.
         */
        fun imageTypeToString(__dao: CommentDaoImpl, _value: ImageEntity.ImageSource): String = when (_value) {
            ImageEntity.ImageSource.LOCAL -> "LOCAL"
            ImageEntity.ImageSource.REMOTE -> "REMOTE"
        }

        /**
         * Writes exactly the constant names, which are the three strings stringToPostStatus
         * accepts. Its exhaustive when fails to compile if a StatusValue constant is added without
         * a mapping.
         */
        fun postStatusToString(__dao: CommentDaoImpl, _value: ModerationStatus.StatusValue): String = when (_value) {
            ModerationStatus.StatusValue.UNKNOWN -> "UNKNOWN"
            ModerationStatus.StatusValue.PUBLISHED -> "PUBLISHED"
            ModerationStatus.StatusValue.MODERATED -> "MODERATED"
        }

        /**
         * Text that names no image type is rejected with IllegalArgumentException, and the result
         * is null. A reader then builds the ImageEntity with a null type.
         */
        fun stringToImageType(_value: String): ImageEntity.ImageSource = when (_value) {
            "LOCAL" -> ImageEntity.ImageSource.LOCAL
            "REMOTE" -> ImageEntity.ImageSource.REMOTE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }

        /**
         * Text that names no status is rejected with IllegalArgumentException, and the result is
         * null. ModerationStatus then receives a null value.
         */
        fun stringToPostStatus(_value: String): ModerationStatus.StatusValue = when (_value) {
            "UNKNOWN" -> ModerationStatus.StatusValue.UNKNOWN
            "PUBLISHED" -> ModerationStatus.StatusValue.PUBLISHED
            "MODERATED" -> ModerationStatus.StatusValue.MODERATED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
    }

}
