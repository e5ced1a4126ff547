/*
 * Stores and reads reply rows of the `replies` table through Room's connection API. Inserts and
 * updates go through statement adapters that flatten a ReplyEntity, or a smaller Update that
 * carries only reaction counts and the user's own reaction, into positional parameters. Nested
 * lists become text through one shared Converters instance. Reads reverse that mapping column by
 * column and rebuild each nullable nested object only when at least one of its columns is
 * non-null. observeReplies also gathers the parent ids of the replies it loads into an ArrayMap,
 * and fillCommentEntities fills that map in place with `comments` rows read on the same
 * connection.
 */
package unnamed

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.ImageEntity
import com.dalnoren.sdk.data.local.entity.ImageEntity.ImageSource
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity.ContentEntity
import unnamed.CommentEntity.CountersEntity as AggregateEntity
import unnamed.ModerationStatus.StatusValue as PostStatus
import unnamed.ReplyEntity.CountersEntity.Update
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap
import androidx.room.util.recursiveFetchArrayMap
import kotlinx.coroutines.flow.Flow

/**
 * Every public method runs its SQL through the RoomDatabase passed in here. Writes use
 * performSuspending, and observers use createFlow, so callers never open connections themselves.
 */
class ReplyDao_Impl(
  private val __db: RoomDatabase,
) : ReplyDao {
  /**
   * The only converter instance in this class, shared by every bind and every read. Reaction
   * counts, moderation reasons, profile tags and image lists are encoded and decoded by the same
   * object, so the stored text format stays symmetric.
   */
  private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

  /**
   * Partial update that rewrites only the reaction counter column and the two user-reaction
   * columns of an existing row, and leaves text, author, media and status untouched. OR ABORT
   * makes a constraint failure throw, and that exception escapes the surrounding write
   * transaction.
   */
  private val __updateAdapterOfUpdate: EntityDeleteOrUpdateAdapter<Update> =
      object : EntityDeleteOrUpdateAdapter<Update>() {
    public override fun createQuery(): String =
        "UPDATE OR ABORT `replies` SET `id` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

    // The parameters follow the query's placeholders: 1 is the new id, 2 to 4 are the reaction
    // fields, and 5 is the WHERE key.
    public override fun bind(statement: SQLiteStatement, entity: Update) {
      statement.bindText(1, entity.id)
      // The reaction list is stored as a single text value. An empty list still goes through the
      // converter, not through bindNull.
      statement.bindText(2,__converters.encodeReactionCounts(entity.counters.reactions))
      val _tmpUserReaction: ReactionInfo? = entity.userReaction
      // A missing user reaction clears both reaction columns together. The readers rely on this
      // pairing and treat "both null" as "no reaction".
      if (_tmpUserReaction != null) {
        statement.bindText(3, _tmpUserReaction.unicode)
        statement.bindText(4, _tmpUserReaction.id)
      } else {
        statement.bindNull(3)
        statement.bindNull(4)
      }
      // The same id is bound as the WHERE key, so a row is matched by its own id and the SET of
      // `id` never changes it. If no row has this id, nothing is changed and no error is raised.
      statement.bindText(5, entity.id)
    }
  }

  /**
   * Plain INSERT with no conflict clause, so inserting an id that already exists fails. It is used
   * only inside the upsert adapter below, which handles that failure.
   */
  private val __insertAdapterOfReplyEntity: EntityInsertAdapter<ReplyEntity> =
      object : EntityInsertAdapter<ReplyEntity>() {
    public override fun createQuery(): String =
        "INSERT INTO `replies` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`counters_reactions`,`reaction_unicode`,`reaction_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter indexes must stay aligned with the column list in createQuery. Nullable nested
    // objects are written as groups of NULLs so the readers can tell an absent object from a
    // present one with null fields.
    public override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.parentId)
      statement.bindLong(3, entity.createdAt)
      statement.bindLong(4, entity.updatedAt)
      statement.bindText(5, entity.localeLanguage)
      // The moderation status enum is stored by name through the companion's encoder. For example,
      // PUBLISHED is written as the text "PUBLISHED".
      val _tmp: PostStatus = entity.status.value
      val _tmp_1: String = encodePostStatus(_tmp)
      statement.bindText(6, _tmp_1)
      statement.bindText(7,__converters.encodeModerationReasons(entity.status.reasons))
      val _tmpAuthor: MinimalProfileEntity? = entity.author
      // When the author is absent, all five author columns are set to NULL (columns 8 to 12). The
      // readers rebuild an author only if at least one of them is non-null.
      if (_tmpAuthor != null) {
        statement.bindText(8, _tmpAuthor.userId)
        statement.bindText(9, _tmpAuthor.nickname)
        val _tmpAvatarUrl: String? = _tmpAuthor.avatarUrl
        // The avatar URL is optional inside a present author, so a NULL here alone still yields an
        // author whose avatarUrl is null.
        if (_tmpAvatarUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAvatarUrl)
        }
        statement.bindText(11,__converters.encodeProfileTags(_tmpAuthor.tags))
        // The level index is widened from Int to Long for SQLite. The readers narrow it back with
        // toInt.
        val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
        if (_tmpGamificationLevelIndex == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpGamificationLevelIndex.toLong())
        }
      } else {
        statement.bindNull(8)
        statement.bindNull(9)
        statement.bindNull(10)
        statement.bindNull(11)
        statement.bindNull(12)
      }
      val _tmpText: TranslatableTextEntity = entity.text
      statement.bindText(13, _tmpText.original.text)
      statement.bindText(14, _tmpText.original.language)
      // The translation is optional. Text and language are written or nulled as a pair, matching
      // the reader's both-null test.
      val _tmpTranslated: ContentEntity? = _tmpText.translated
      if (_tmpTranslated != null) {
        statement.bindText(15, _tmpTranslated.text)
        statement.bindText(16, _tmpTranslated.language)
      } else {
        statement.bindNull(15)
        statement.bindNull(16)
      }
      // With no media, all eight media columns (17 to 24) are NULL. With media present, column 17
      // always holds the encoded image list, even if that list is empty.
      val _tmpMedias: MediasEntity? = entity.medias
      if (_tmpMedias != null) {
        statement.bindText(17,__converters.encodeMedia(_tmpMedias.images))
        val _tmpVideo: MediaEntity? = _tmpMedias.video
        // The video is optional inside media. Its seven columns (18 to 24) are nulled together
        // when it is absent, while the image list in column 17 stays set.
        if (_tmpVideo != null) {
          statement.bindText(18, _tmpVideo.name)
          statement.bindText(19, _tmpVideo.contentType)
          val _tmpWidth: Int? = _tmpVideo.width
          if (_tmpWidth == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmpWidth.toLong())
          }
          val _tmpHeight: Int? = _tmpVideo.height
          if (_tmpHeight == null) {
            statement.bindNull(21)
          } else {
            statement.bindLong(21, _tmpHeight.toLong())
          }
          val _tmpSize: Long? = _tmpVideo.size
          if (_tmpSize == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmpSize)
          }
          val _tmpImage: ImageEntity = _tmpVideo.image
          // The image source enum is written by name inline here. decodeImageSource in the
          // companion must accept exactly these two strings.
          val _tmp_1_1: String = when (_tmpImage.type) {
            ImageSource.LOCAL -> "LOCAL"
            ImageSource.REMOTE -> "REMOTE"
          }
          statement.bindText(23, _tmp_1_1)
          statement.bindText(24, _tmpImage.value)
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
      // The reaction counts are always written and never NULL, so the readers call getText on this
      // column without a null check.
      statement.bindText(25,__converters.encodeReactionCounts(entity.counters.reactions))
      val _tmpUserReaction: ReactionInfo? = entity.userReaction
      if (_tmpUserReaction != null) {
        statement.bindText(26, _tmpUserReaction.unicode)
        statement.bindText(27, _tmpUserReaction.id)
      } else {
        statement.bindNull(26)
        statement.bindNull(27)
      }
    }
  }

  /**
   * Room's upsert adapter first runs the INSERT above. When that fails on a key conflict, it runs
   * this full-row UPDATE instead, so every column of the existing row is overwritten with the new
   * entity's values.
   */
  private val __insertOrUpdateAdapterOfReplyEntity: EntityUpsertAdapter<ReplyEntity> =
      EntityUpsertAdapter<ReplyEntity>(__insertAdapterOfReplyEntity, object : EntityDeleteOrUpdateAdapter<ReplyEntity>() {
    public override fun createQuery(): String =
        "UPDATE `replies` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`status_value` = ?,`status_reasons` = ?,`author_userId` = ?,`author_nickname` = ?,`author_avatarUrl` = ?,`author_tags` = ?,`author_gamificationLevelIndex` = ?,`text_original_text` = ?,`text_original_language` = ?,`text_translated_text` = ?,`text_translated_language` = ?,`medias_images` = ?,`medias_video_name` = ?,`medias_video_contentType` = ?,`medias_video_width` = ?,`medias_video_height` = ?,`medias_video_size` = ?,`medias_video_image_type` = ?,`medias_video_image_value` = ?,`counters_reactions` = ?,`reaction_unicode` = ?,`reaction_id` = ? WHERE `id` = ?"

    // Parameters 1 to 27 mirror the insert bind exactly, and parameter 28 is the WHERE key. Any
    // column added to one bind must be added to both, and to the readers.
    public override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.parentId)
      statement.bindLong(3, entity.createdAt)
      statement.bindLong(4, entity.updatedAt)
      statement.bindText(5, entity.localeLanguage)
      val _tmp: PostStatus = entity.status.value
      val _tmp_1: String = encodePostStatus(_tmp)
      statement.bindText(6, _tmp_1)
      statement.bindText(7,__converters.encodeModerationReasons(entity.status.reasons))
      val _tmpAuthor: MinimalProfileEntity? = entity.author
      if (_tmpAuthor != null) {
        statement.bindText(8, _tmpAuthor.userId)
        statement.bindText(9, _tmpAuthor.nickname)
        val _tmpAvatarUrl: String? = _tmpAuthor.avatarUrl
        if (_tmpAvatarUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAvatarUrl)
        }
        statement.bindText(11,__converters.encodeProfileTags(_tmpAuthor.tags))
        val _tmpGamificationLevelIndex: Int? = _tmpAuthor.gamificationLevelIndex
        if (_tmpGamificationLevelIndex == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpGamificationLevelIndex.toLong())
        }
      } else {
        statement.bindNull(8)
        statement.bindNull(9)
        statement.bindNull(10)
        statement.bindNull(11)
        statement.bindNull(12)
      }
      val _tmpText: TranslatableTextEntity = entity.text
      statement.bindText(13, _tmpText.original.text)
      statement.bindText(14, _tmpText.original.language)
      val _tmpTranslated: ContentEntity? = _tmpText.translated
      if (_tmpTranslated != null) {
        statement.bindText(15, _tmpTranslated.text)
        statement.bindText(16, _tmpTranslated.language)
      } else {
        statement.bindNull(15)
        statement.bindNull(16)
      }
      val _tmpMedias: MediasEntity? = entity.medias
      if (_tmpMedias != null) {
        statement.bindText(17,__converters.encodeMedia(_tmpMedias.images))
        val _tmpVideo: MediaEntity? = _tmpMedias.video
        if (_tmpVideo != null) {
          statement.bindText(18, _tmpVideo.name)
          statement.bindText(19, _tmpVideo.contentType)
          val _tmpWidth: Int? = _tmpVideo.width
          if (_tmpWidth == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmpWidth.toLong())
          }
          val _tmpHeight: Int? = _tmpVideo.height
          if (_tmpHeight == null) {
            statement.bindNull(21)
          } else {
            statement.bindLong(21, _tmpHeight.toLong())
          }
          val _tmpSize: Long? = _tmpVideo.size
          if (_tmpSize == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmpSize)
          }
          val _tmpImage: ImageEntity = _tmpVideo.image
          val _tmp_1_1: String = when (_tmpImage.type) {
            ImageSource.LOCAL -> "LOCAL"
            ImageSource.REMOTE -> "REMOTE"
          }
          statement.bindText(23, _tmp_1_1)
          statement.bindText(24, _tmpImage.value)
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
      statement.bindText(25,__converters.encodeReactionCounts(entity.counters.reactions))
      val _tmpUserReaction: ReactionInfo? = entity.userReaction
      if (_tmpUserReaction != null) {
        statement.bindText(26, _tmpUserReaction.unicode)
        statement.bindText(27, _tmpUserReaction.id)
      } else {
        statement.bindNull(26)
        statement.bindNull(27)
      }
      // The WHERE key is the entity's own id, so the upsert's update branch targets the row whose
      // insert just conflicted.
      statement.bindText(28, entity.id)
    }
  })

  /**
   * Runs as a write (not read-only) inside a transaction, so a failure in either the insert or the
   * fallback update leaves the table unchanged.
   */
  public override suspend fun upsertReply(reply: ReplyEntity): Unit = performSuspending(__db, false, true) {
    _connection ->
    __insertOrUpdateAdapterOfReplyEntity.upsert(_connection, reply)
    Unit
  }

  /**
   * The whole list is upserted in one transaction. Each element is inserted or updated on its own,
   * and if one fails, the rows already written in this call are rolled back.
   */
  public override suspend fun upsertReplies(replies: List<ReplyEntity>): Unit = performSuspending(__db, false, true) {
    _connection ->
    __insertOrUpdateAdapterOfReplyEntity.upsert(_connection, replies)
    Unit
  }

  /**
   * Each Update is applied in turn inside one transaction. Updates whose id matches no row are
   * skipped silently instead of creating rows.
   */
  public override suspend fun updateReplies(updates: List<Update>): Unit = performSuspending(__db, false, true) {
    _connection ->
    __updateAdapterOfUpdate.handleMultiple(_connection, updates)
    Unit
  }

  /**
   * Updates one row's reaction fields. A missing id changes nothing.
   */
  public override suspend fun updateReply(update: Update): Unit = performSuspending(__db, false, true) {
    _connection ->
    __updateAdapterOfUpdate.handle(_connection, update)
    Unit
  }

  /**
   * Keeps only the replies whose ids are listed and deletes every other row in the table, whatever
   * comment it belongs to. The SQL is built per call because the number of placeholders depends on
   * the list size.
   */
  public override suspend fun deleteRepliesNotIn(ids: List<String>) {
    val _stringBuilder: java.lang.StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM replies WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // Appends one comma-separated "?" per id. For example, three ids give "NOT IN (?,?,?)". With
    // an empty list the clause becomes "NOT IN ()", which SQLite treats as true for every row, so
    // all replies are deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) {
      _connection ->
      _connection.prepare(_sql).use   { _stmt ->
        var _argIndex: Int = 1
        // Placeholders are 1-based, so the first id goes to index 1 and the others follow in list
        // order.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the DELETE. It returns no rows, so the result of step is ignored.
        _stmt.step()
      }
      Unit
    }
  }

  /** Removes the reply with this id, if it is stored. */
  public override suspend fun deleteReplyById(id: String): Unit = performSuspending(__db, false, true) {
    _connection ->
    _connection.prepare("DELETE FROM replies WHERE id = ?").use { _stmt ->
      _stmt.bindText(1, id)
      // The DELETE is executed by one step. An id with no row simply deletes nothing.
      _stmt.step()
    }
    Unit
  }

  /**
   * Deletes every reply whose parentId equals the given comment id, inside a write transaction. It
   * removes nothing from `comments`.
   */
  public override suspend fun deleteRepliesByCommentId(commentId: String): Unit = performSuspending(__db, false, true) {
    _connection ->
    val _sql: String = "DELETE FROM replies WHERE parentId = ?"
    _connection.prepare(_sql).use   { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, commentId)
      _stmt.step()
    }
    Unit
  }

  /**
   * Emits the replies of one comment, oldest first by createdAt, and emits again whenever
   * `comments` or `replies` change. An unknown comment id yields an empty list rather than an
   * error.
   */
  public override fun observeRepliesByCommentId(commentId: String): Flow<List<ReplyEntity>> {
    val _sql: String = "SELECT * FROM replies WHERE parentId = ? ORDER BY createdAt ASC"
    // The table array lists the tables whose invalidation re-runs the query. The `true` flag runs
    // each read inside a transaction, so each emitted list comes from one consistent snapshot.
    return createFlow(__db, true, arrayOf("comments", "replies"))
    {
      _connection->
      _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, commentId)
      // Column positions are looked up by name once per query, before the row loop.
      // getColumnIndexOrThrow throws if the table lacks a column, which surfaces a schema mismatch
      // on the first read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
      val _columnIndexOfStatusStatus: Int = getColumnIndexOrThrow(_stmt, "status_value")
      val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
      val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
      val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
      val _columnIndexOfAuthorAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "author_avatarUrl")
      val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
      val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
      val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
      val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "text_original_language")
      val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
      val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "text_translated_language")
      val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
      val _columnIndexOfMediasVideoName: Int = getColumnIndexOrThrow(_stmt, "medias_video_name")
      val _columnIndexOfMediasVideoContentType: Int = getColumnIndexOrThrow(_stmt, "medias_video_contentType")
      val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
      val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
      val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
      val _columnIndexOfMediasVideoImageType: Int = getColumnIndexOrThrow(_stmt, "medias_video_image_type")
      val _columnIndexOfMediasVideoImageValue: Int = getColumnIndexOrThrow(_stmt, "medias_video_image_value")
      val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
      val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
      val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
      val _result: MutableList<ReplyEntity> = mutableListOf()
      // Each step advances to the next row. The loop ends when step returns false, and the rows
      // come back in the ORDER BY createdAt order.
      while (_stmt.step()) {
        val _item: ReplyEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpParentId: String
        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        val _tmpLocaleLanguage: String
        _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
        val _tmpStatus: ModerationStatus
        val _tmpStatus_1: PostStatus
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfStatusStatus)
        // A status text outside the three known names throws IllegalArgumentException. That aborts
        // this emission of the flow instead of skipping the row.
        _tmpStatus_1 = decodePostStatus(_tmp_1)
        val _tmpReasons: List<ModerationEntity.ReasonEntity>
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfStatusReasons)
        _tmpReasons = __converters.decodeModerationReasons(_tmp_2)
        _tmpStatus = ModerationStatus(_tmpStatus_1,_tmpReasons)
        // The author is rebuilt unless all five author columns are NULL. This is the inverse of
        // the insert bind, which nulls all five together when the author is absent.
        val _tmpAuthor: MinimalProfileEntity?
        if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname)
            && _stmt.isNull(_columnIndexOfAuthorAvatarUrl) && _stmt.isNull(_columnIndexOfAuthorTags)
            && _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
          _tmpAuthor = null
        } else {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(_columnIndexOfAuthorAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAuthorAvatarUrl)
          }
          val _tmpTags: List<ProfileTagEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfAuthorTags)
          _tmpTags = __converters.decodeProfileTags(_tmp_3)
          val _tmpGamificationLevelIndex: Int?
          if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
            _tmpGamificationLevelIndex = null
          } else {
            val _tmp_4: Long
            _tmp_4 = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex)
            // The level index was stored as a Long and is narrowed back to Int here, matching the
            // widening done in bind.
            _tmpGamificationLevelIndex = _tmp_4.toInt()
          }
          _tmpAuthor = MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpAvatarUrl,_tmpTags,_tmpGamificationLevelIndex)
        }
        val _tmpText: TranslatableTextEntity
        val _tmpOriginal: ContentEntity
        val _tmpOriginalText: String
        _tmpOriginalText = _stmt.getText(_columnIndexOfTextOriginalText)
        val _tmpOriginalLanguage: String
        _tmpOriginalLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
        _tmpOriginal = ContentEntity(_tmpOriginalText,_tmpOriginalLanguage)
        // The translation is null only when both its text and its language columns are NULL, the
        // same pairing the binds write.
        val _tmpTranslated: ContentEntity?
        if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
            _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
          _tmpTranslated = null
        } else {
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextTranslatedText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
          _tmpTranslated = ContentEntity(_tmpText_1,_tmpLanguage)
        }
        _tmpText = TranslatableTextEntity(_tmpOriginal,_tmpTranslated)
        // Media is treated as absent only when all eight media columns are NULL. A row with a
        // stored image list and no video still yields a MediasEntity whose video is null.
        val _tmpMedias: MediasEntity?
        if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoName)
            && _stmt.isNull(_columnIndexOfMediasVideoContentType) &&
            _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight)
            && _stmt.isNull(_columnIndexOfMediasVideoSize) &&
            _stmt.isNull(_columnIndexOfMediasVideoImageType) &&
            _stmt.isNull(_columnIndexOfMediasVideoImageValue)) {
          _tmpMedias = null
        } else {
          val _tmpImages: List<MediaEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfMediasImages)
          _tmpImages = __converters.decodeMedia(_tmp_5)
          // The video is rebuilt if any of its seven columns is non-null. Width, height and size
          // may still be individually null inside a present video.
          val _tmpVideo: MediaEntity?
          if (_stmt.isNull(_columnIndexOfMediasVideoName) && _stmt.isNull(_columnIndexOfMediasVideoContentType)
              && _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
              _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
              _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoImageType)
              && _stmt.isNull(_columnIndexOfMediasVideoImageValue)) {
            _tmpVideo = null
          } else {
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfMediasVideoName)
            val _tmpContentType: String
            _tmpContentType = _stmt.getText(_columnIndexOfMediasVideoContentType)
            val _tmpWidth: Int?
            if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
              _tmpWidth = null
            } else {
              val _tmp_6: Long
              _tmp_6 = _stmt.getLong(_columnIndexOfMediasVideoWidth)
              _tmpWidth = _tmp_6.toInt()
            }
            val _tmpHeight: Int?
            if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
              _tmpHeight = null
            } else {
              val _tmp_7: Long
              _tmp_7 = _stmt.getLong(_columnIndexOfMediasVideoHeight)
              _tmpHeight = _tmp_7.toInt()
            }
            val _tmpSize: Long?
            if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
              _tmpSize = null
            } else {
              _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
            }
            val _tmpImage: ImageEntity
            val _tmpSource: ImageSource
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfMediasVideoImageType)
            // Converts the stored source name back to the enum. Any text other than "LOCAL" or
            // "REMOTE" throws.
            _tmpSource = decodeImageSource(_tmp_8)
            val _tmpValue: String
            _tmpValue = _stmt.getText(_columnIndexOfMediasVideoImageValue)
            _tmpImage = ImageEntity(_tmpSource,_tmpValue)
            _tmpVideo =
                MediaEntity(_tmpImage,_tmpName,_tmpContentType,_tmpWidth,_tmpHeight,_tmpSize)
          }
          _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
        }
        val _tmpCounters: ReplyEntity.CountersEntity
        val _tmpReactions: List<ReactionCountEntity>
        val _tmp_10: String
        _tmp_10 = _stmt.getText(_columnIndexOfCountersReactions)
        // Reaction counts are always stored as text, so they are decoded without a null check and
        // become the reply's only counter.
        _tmpReactions = __converters.decodeReactionCounts(_tmp_10)
        _tmpCounters = ReplyEntity.CountersEntity(_tmpReactions)
        val _tmpUserReaction: ReactionInfo?
        if (_stmt.isNull(_columnIndexOfReactionUnicode) && _stmt.isNull(_columnIndexOfReactionId)) {
          _tmpUserReaction = null
        } else {
          val _tmpUnicode: String
          _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfReactionId)
          _tmpUserReaction = ReactionInfo(_tmpUnicode,_tmpId_1)
        }
        // The constructor arguments are positional and must follow ReplyEntity's parameter order.
        // The readers and the binds map the same fields.
        _item =
            ReplyEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpCounters,_tmpUserReaction)
        _result.add(_item)
      }
      _result
      }
    }
  }

  /**
   * Emits the requested replies, each paired with its parent comment or null. Rows come back in
   * SQLite's order, not necessarily the order of ids. Ids with no stored reply are simply absent
   * from the result, and duplicate ids add no extra rows.
   */
  public override fun observeReplies(ids: List<String>): Flow<List<ReplyWithCommentEntity>> {
    val _stringBuilder: java.lang.StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM replies WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder is added per requested id. For example, ids [r1, r2] produce "IN (?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The flow watches `comments` as well as `replies` because each emission also carries parent
    // comments, so an edited comment re-emits its replies.
    return createFlow(__db, true, arrayOf("comments", "replies"))
    {
      _connection->
      _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The ids are bound in list order starting at index 1, matching the placeholders appended
      // above.
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfLocaleLanguage: Int = getColumnIndexOrThrow(_stmt, "localeLanguage")
      val _columnIndexOfStatusStatus: Int = getColumnIndexOrThrow(_stmt, "status_value")
      val _columnIndexOfStatusReasons: Int = getColumnIndexOrThrow(_stmt, "status_reasons")
      val _columnIndexOfAuthorUserId: Int = getColumnIndexOrThrow(_stmt, "author_userId")
      val _columnIndexOfAuthorNickname: Int = getColumnIndexOrThrow(_stmt, "author_nickname")
      val _columnIndexOfAuthorAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "author_avatarUrl")
      val _columnIndexOfAuthorTags: Int = getColumnIndexOrThrow(_stmt, "author_tags")
      val _columnIndexOfAuthorGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex")
      val _columnIndexOfTextOriginalText: Int = getColumnIndexOrThrow(_stmt, "text_original_text")
      val _columnIndexOfTextOriginalLanguage: Int = getColumnIndexOrThrow(_stmt, "text_original_language")
      val _columnIndexOfTextTranslatedText: Int = getColumnIndexOrThrow(_stmt, "text_translated_text")
      val _columnIndexOfTextTranslatedLanguage: Int = getColumnIndexOrThrow(_stmt, "text_translated_language")
      val _columnIndexOfMediasImages: Int = getColumnIndexOrThrow(_stmt, "medias_images")
      val _columnIndexOfMediasVideoName: Int = getColumnIndexOrThrow(_stmt, "medias_video_name")
      val _columnIndexOfMediasVideoContentType: Int = getColumnIndexOrThrow(_stmt, "medias_video_contentType")
      val _columnIndexOfMediasVideoWidth: Int = getColumnIndexOrThrow(_stmt, "medias_video_width")
      val _columnIndexOfMediasVideoHeight: Int = getColumnIndexOrThrow(_stmt, "medias_video_height")
      val _columnIndexOfMediasVideoSize: Int = getColumnIndexOrThrow(_stmt, "medias_video_size")
      val _columnIndexOfMediasVideoImageType: Int = getColumnIndexOrThrow(_stmt, "medias_video_image_type")
      val _columnIndexOfMediasVideoImageValue: Int = getColumnIndexOrThrow(_stmt, "medias_video_image_value")
      val _columnIndexOfCountersReactions: Int = getColumnIndexOrThrow(_stmt, "counters_reactions")
      val _columnIndexOfReactionUnicode: Int = getColumnIndexOrThrow(_stmt, "reaction_unicode")
      val _columnIndexOfReactionId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
      // This loop decodes each row exactly as observeRepliesByCommentId does. A change to the
      // column mapping there must be repeated here.
      val _result: MutableList<ReplyEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: ReplyEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpParentId: String
        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        val _tmpLocaleLanguage: String
        _tmpLocaleLanguage = _stmt.getText(_columnIndexOfLocaleLanguage)
        val _tmpStatus: ModerationStatus
        val _tmpStatus_1: PostStatus
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfStatusStatus)
        _tmpStatus_1 = decodePostStatus(_tmp_1)
        val _tmpReasons: List<ModerationEntity.ReasonEntity>
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfStatusReasons)
        _tmpReasons = __converters.decodeModerationReasons(_tmp_2)
        _tmpStatus = ModerationStatus(_tmpStatus_1,_tmpReasons)
        val _tmpAuthor: MinimalProfileEntity?
        if (_stmt.isNull(_columnIndexOfAuthorUserId) && _stmt.isNull(_columnIndexOfAuthorNickname)
            && _stmt.isNull(_columnIndexOfAuthorAvatarUrl) && _stmt.isNull(_columnIndexOfAuthorTags)
            && _stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
          _tmpAuthor = null
        } else {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfAuthorUserId)
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfAuthorNickname)
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(_columnIndexOfAuthorAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAuthorAvatarUrl)
          }
          val _tmpTags: List<ProfileTagEntity>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfAuthorTags)
          _tmpTags = __converters.decodeProfileTags(_tmp_3)
          val _tmpGamificationLevelIndex: Int?
          if (_stmt.isNull(_columnIndexOfAuthorGamificationLevelIndex)) {
            _tmpGamificationLevelIndex = null
          } else {
            val _tmp_4: Long
            _tmp_4 = _stmt.getLong(_columnIndexOfAuthorGamificationLevelIndex)
            _tmpGamificationLevelIndex = _tmp_4.toInt()
          }
          _tmpAuthor = MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpAvatarUrl,_tmpTags,_tmpGamificationLevelIndex)
        }
        val _tmpText: TranslatableTextEntity
        val _tmpOriginal: ContentEntity
        val _tmpOriginalText: String
        _tmpOriginalText = _stmt.getText(_columnIndexOfTextOriginalText)
        val _tmpOriginalLanguage: String
        _tmpOriginalLanguage = _stmt.getText(_columnIndexOfTextOriginalLanguage)
        _tmpOriginal = ContentEntity(_tmpOriginalText,_tmpOriginalLanguage)
        val _tmpTranslated: ContentEntity?
        if (_stmt.isNull(_columnIndexOfTextTranslatedText) &&
            _stmt.isNull(_columnIndexOfTextTranslatedLanguage)) {
          _tmpTranslated = null
        } else {
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(_columnIndexOfTextTranslatedText)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfTextTranslatedLanguage)
          _tmpTranslated = ContentEntity(_tmpText_1,_tmpLanguage)
        }
        _tmpText = TranslatableTextEntity(_tmpOriginal,_tmpTranslated)
        val _tmpMedias: MediasEntity?
        if (_stmt.isNull(_columnIndexOfMediasImages) && _stmt.isNull(_columnIndexOfMediasVideoName)
            && _stmt.isNull(_columnIndexOfMediasVideoContentType) &&
            _stmt.isNull(_columnIndexOfMediasVideoWidth) && _stmt.isNull(_columnIndexOfMediasVideoHeight)
            && _stmt.isNull(_columnIndexOfMediasVideoSize) &&
            _stmt.isNull(_columnIndexOfMediasVideoImageType) &&
            _stmt.isNull(_columnIndexOfMediasVideoImageValue)) {
          _tmpMedias = null
        } else {
          val _tmpImages: List<MediaEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfMediasImages)
          _tmpImages = __converters.decodeMedia(_tmp_5)
          val _tmpVideo: MediaEntity?
          if (_stmt.isNull(_columnIndexOfMediasVideoName) && _stmt.isNull(_columnIndexOfMediasVideoContentType)
              && _stmt.isNull(_columnIndexOfMediasVideoWidth) &&
              _stmt.isNull(_columnIndexOfMediasVideoHeight) &&
              _stmt.isNull(_columnIndexOfMediasVideoSize) && _stmt.isNull(_columnIndexOfMediasVideoImageType)
              && _stmt.isNull(_columnIndexOfMediasVideoImageValue)) {
            _tmpVideo = null
          } else {
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfMediasVideoName)
            val _tmpContentType: String
            _tmpContentType = _stmt.getText(_columnIndexOfMediasVideoContentType)
            val _tmpWidth: Int?
            if (_stmt.isNull(_columnIndexOfMediasVideoWidth)) {
              _tmpWidth = null
            } else {
              val _tmp_6: Long
              _tmp_6 = _stmt.getLong(_columnIndexOfMediasVideoWidth)
              _tmpWidth = _tmp_6.toInt()
            }
            val _tmpHeight: Int?
            if (_stmt.isNull(_columnIndexOfMediasVideoHeight)) {
              _tmpHeight = null
            } else {
              val _tmp_7: Long
              _tmp_7 = _stmt.getLong(_columnIndexOfMediasVideoHeight)
              _tmpHeight = _tmp_7.toInt()
            }
            val _tmpSize: Long?
            if (_stmt.isNull(_columnIndexOfMediasVideoSize)) {
              _tmpSize = null
            } else {
              _tmpSize = _stmt.getLong(_columnIndexOfMediasVideoSize)
            }
            val _tmpImage: ImageEntity
            val _tmpSource: ImageSource
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfMediasVideoImageType)
            _tmpSource = decodeImageSource(_tmp_8)
            val _tmpValue: String
            _tmpValue = _stmt.getText(_columnIndexOfMediasVideoImageValue)
            _tmpImage = ImageEntity(_tmpSource,_tmpValue)
            _tmpVideo =
                MediaEntity(_tmpImage,_tmpName,_tmpContentType,_tmpWidth,_tmpHeight,_tmpSize)
          }
          _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
        }
        val _tmpCounters: ReplyEntity.CountersEntity
        val _tmpReactions: List<ReactionCountEntity>
        val _tmp_10: String
        _tmp_10 = _stmt.getText(_columnIndexOfCountersReactions)
        _tmpReactions = __converters.decodeReactionCounts(_tmp_10)
        _tmpCounters = ReplyEntity.CountersEntity(_tmpReactions)
        val _tmpUserReaction: ReactionInfo?
        if (_stmt.isNull(_columnIndexOfReactionUnicode) && _stmt.isNull(_columnIndexOfReactionId)) {
          _tmpUserReaction = null
        } else {
          val _tmpUnicode: String
          _tmpUnicode = _stmt.getText(_columnIndexOfReactionUnicode)
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfReactionId)
          _tmpUserReaction = ReactionInfo(_tmpUnicode,_tmpId_1)
        }
        _item_1 =
            ReplyEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpCounters,_tmpUserReaction)
        _result.add(_item_1)
      }
      // Each reply comes with the comment it answers, when that comment is stored.
      val _comments = ArrayMap<String, CommentEntity?>()
      // Each distinct parentId becomes one map key holding a null placeholder. For example,
      // replies with parents A, A and B produce the keys {A, B}, so each comment is queried once.
      _result.forEach { _comments[it.parentId] = null }
      // Runs on the same connection and inside the same read transaction, so the comments are
      // consistent with the replies just read. The map is filled in place.
      fillCommentEntities(_connection, _comments)
      // A parent comment not found in `comments` stays null in the map, so that reply is paired
      // with a null comment.
      _result.map { ReplyWithCommentEntity(it, _comments[it.parentId]) }
      }
    }
  }

  /**
   * Replaces the null value of each key that names a stored comment with the decoded
   * CommentEntity. Keys with no matching row keep null. The caller owns the map and reads the
   * results from it after this returns.
   */
  public fun fillCommentEntities(_connection: SQLiteConnection, map: ArrayMap<String, CommentEntity?>) {
    // An empty key set would produce "IN ()", so the method returns before building any SQL.
    if (map.isEmpty()) {
      return
    }
    // Too many keys for a single query: fetch the map in chunks
    if (map.size > 999) {
      // recursiveFetchArrayMap splits the map into smaller maps and calls this method on each
      // piece, which then takes the single-query path below. Because of this, the chunks must not
      // exceed the limit again.
      recursiveFetchArrayMap(map, false) { postMap ->
        this@ReplyDao_Impl.fillCommentEntities(_connection, postMap)
      }
      return
    }
    val _stringBuilder: java.lang.StringBuilder = StringBuilder()
    // The column list is explicit, and the reads below use fixed positions 0 to 29 in this exact
    // order. Reordering or inserting a column here requires renumbering every getText, getLong and
    // isNull call in the loop.
    _stringBuilder.append("SELECT `id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`status_value`,`status_reasons`,`author_userId`,`author_nickname`,`author_avatarUrl`,`author_tags`,`author_gamificationLevelIndex`,`text_original_text`,`text_original_language`,`text_translated_text`,`text_translated_language`,`medias_images`,`medias_video_name`,`medias_video_contentType`,`medias_video_width`,`medias_video_height`,`medias_video_size`,`medias_video_image_type`,`medias_video_image_value`,`replies_feeds_descendingId`,`replies_feeds_ascendingId`,`counters_replyCount`,`counters_reactions`,`user_reaction_unicode`,`user_reaction_id` FROM `comments` WHERE `id` IN (")
    val _inputSize: Int = map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Keys are bound in the map's iteration order. Their order does not matter for IN, only
      // their count matching the placeholders.
      for (_item: String in map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // The key column is located by name, which resolves to position 0 in this SELECT. Its value
      // is what connects each row back to a map key.
      val _stmtKeyColumnCursorIndex: Int = getColumnIndexOrThrow(_stmt, "id")
      if (_stmtKeyColumnCursorIndex == -1) {
        return@fillCommentEntities
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_stmtKeyColumnCursorIndex)
        // Rows whose id is not a requested key are skipped. With an exact IN match this guards the
        // later put against adding keys the caller never asked for.
        if (!map.containsKey(_tmpKey)) {
          continue
        }
        val _item_1: CommentEntity
        val _tmpId: String
        // Columns are read by fixed index here, unlike the reply readers, which look columns up by
        // name.
        _tmpId = _stmt.getText(0)
        val _tmpParentId: String
        _tmpParentId = _stmt.getText(1)
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(2)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(3)
        val _tmpLocaleLanguage: String
        _tmpLocaleLanguage = _stmt.getText(4)
        val _tmpStatus: ModerationStatus
        val _tmpStatus_1: PostStatus
        val _tmp: String
        _tmp = _stmt.getText(5)
        _tmpStatus_1 = decodePostStatus(_tmp)
        val _tmpReasons: List<ModerationEntity.ReasonEntity>
        val _tmp_1: String
        _tmp_1 = _stmt.getText(6)
        _tmpReasons = __converters.decodeModerationReasons(_tmp_1)
        _tmpStatus = ModerationStatus(_tmpStatus_1,_tmpReasons)
        val _tmpAuthor: MinimalProfileEntity?
        if (_stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10) && _stmt.isNull(11)) {
          _tmpAuthor = null
        } else {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(7)
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(8)
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(9)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(9)
          }
          val _tmpTags: List<ProfileTagEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(10)
          _tmpTags = __converters.decodeProfileTags(_tmp_2)
          val _tmpGamificationLevelIndex: Int?
          if (_stmt.isNull(11)) {
            _tmpGamificationLevelIndex = null
          } else {
            val _tmp_3: Long
            _tmp_3 = _stmt.getLong(11)
            _tmpGamificationLevelIndex = _tmp_3.toInt()
          }
          _tmpAuthor = MinimalProfileEntity(_tmpUserId,_tmpNickname,_tmpAvatarUrl,_tmpTags,_tmpGamificationLevelIndex)
        }
        val _tmpText: TranslatableTextEntity
        val _tmpOriginal: ContentEntity
        val _tmpOriginalText: String
        _tmpOriginalText = _stmt.getText(12)
        val _tmpOriginalLanguage: String
        _tmpOriginalLanguage = _stmt.getText(13)
        _tmpOriginal = ContentEntity(_tmpOriginalText,_tmpOriginalLanguage)
        val _tmpTranslated: ContentEntity?
        if (_stmt.isNull(14) && _stmt.isNull(15)) {
          _tmpTranslated = null
        } else {
          val _tmpText_1: String
          _tmpText_1 = _stmt.getText(14)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(15)
          _tmpTranslated = ContentEntity(_tmpText_1,_tmpLanguage)
        }
        _tmpText = TranslatableTextEntity(_tmpOriginal,_tmpTranslated)
        val _tmpMedias: MediasEntity?
        if (_stmt.isNull(16) && _stmt.isNull(17) && _stmt.isNull(18) && _stmt.isNull(19) && _stmt.isNull(20)
            && _stmt.isNull(21) && _stmt.isNull(22) && _stmt.isNull(23)) {
          _tmpMedias = null
        } else {
          val _tmpImages: List<MediaEntity>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(16)
          _tmpImages = __converters.decodeMedia(_tmp_4)
          val _tmpVideo: MediaEntity?
          if (_stmt.isNull(17) && _stmt.isNull(18) && _stmt.isNull(19) && _stmt.isNull(20) && _stmt.isNull(21)
              && _stmt.isNull(22) && _stmt.isNull(23)) {
            _tmpVideo = null
          } else {
            val _tmpName: String
            _tmpName = _stmt.getText(17)
            val _tmpContentType: String
            _tmpContentType = _stmt.getText(18)
            val _tmpWidth: Int?
            if (_stmt.isNull(19)) {
              _tmpWidth = null
            } else {
              val _tmp_5: Long
              _tmp_5 = _stmt.getLong(19)
              _tmpWidth = _tmp_5.toInt()
            }
            val _tmpHeight: Int?
            if (_stmt.isNull(20)) {
              _tmpHeight = null
            } else {
              val _tmp_6: Long
              _tmp_6 = _stmt.getLong(20)
              _tmpHeight = _tmp_6.toInt()
            }
            val _tmpSize: Long?
            if (_stmt.isNull(21)) {
              _tmpSize = null
            } else {
              _tmpSize = _stmt.getLong(21)
            }
            val _tmpImage: ImageEntity
            val _tmpSource: ImageSource
            val _tmp_7: String
            _tmp_7 = _stmt.getText(22)
            _tmpSource = decodeImageSource(_tmp_7)
            val _tmpValue: String
            _tmpValue = _stmt.getText(23)
            _tmpImage = ImageEntity(_tmpSource,_tmpValue)
            _tmpVideo =
                MediaEntity(_tmpImage,_tmpName,_tmpContentType,_tmpWidth,_tmpHeight,_tmpSize)
          }
          _tmpMedias = MediasEntity(_tmpImages,_tmpVideo)
        }
        // The two feed ids are independently nullable and are always wrapped in a FeedsEntity, so
        // a comment never has a null feeds object.
        val _tmpFeeds: FeedsEntity
        val _tmpDescendingId: String?
        if (_stmt.isNull(24)) {
          _tmpDescendingId = null
        } else {
          _tmpDescendingId = _stmt.getText(24)
        }
        val _tmpAscendingId: String?
        if (_stmt.isNull(25)) {
          _tmpAscendingId = null
        } else {
          _tmpAscendingId = _stmt.getText(25)
        }
        _tmpFeeds = FeedsEntity(_tmpDescendingId,_tmpAscendingId)
        val _tmpCounters: AggregateEntity
        val _tmpReplyCount: Int
        val _tmp_8: Long
        // The reply count is stored as a Long and narrowed to Int for the comment's counters,
        // together with the decoded reaction list in column 27.
        _tmp_8 = _stmt.getLong(26)
        _tmpReplyCount = _tmp_8.toInt()
        val _tmpReactions: List<ReactionCountEntity>
        val _tmp_9: String
        _tmp_9 = _stmt.getText(27)
        _tmpReactions = __converters.decodeReactionCounts(_tmp_9)
        _tmpCounters = AggregateEntity(_tmpReplyCount,_tmpReactions)
        val _tmpUserReaction: ReactionInfo?
        if (_stmt.isNull(28) && _stmt.isNull(29)) {
          _tmpUserReaction = null
        } else {
          val _tmpUnicode: String
          _tmpUnicode = _stmt.getText(28)
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(29)
          _tmpUserReaction = ReactionInfo(_tmpUnicode,_tmpId_1)
        }
        _item_1 =
            CommentEntity(_tmpId,_tmpParentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpLocaleLanguage,_tmpStatus,_tmpAuthor,_tmpText,_tmpMedias,_tmpFeeds,_tmpCounters,_tmpUserReaction)
        // Overwrites the null placeholder for this key. If two rows shared an id, the later one
        // would win.
        map.put(_tmpKey, _item_1)
      }
    } finally {
      // The statement is closed on every path, including the early return and any decode exception
      // thrown while reading rows.
      _stmt.close()
    }
  }

  /**
   * These functions hold the enum-to-text mappings shared by the binds and the readers. The stored
   * text is the enum name, so renaming an enum constant changes what is written and breaks
   * decoding of older rows.
   */
  public companion object {
    /**
     * The when is exhaustive over the three statuses, so adding a status constant fails to compile
     * until it is mapped here.
     */
    public fun encodePostStatus(_value: PostStatus): String = when (_value) {
      PostStatus.UNKNOWN -> "UNKNOWN"
      PostStatus.PUBLISHED -> "PUBLISHED"
      PostStatus.MODERATED -> "MODERATED"
    }

    /**
     * The inverse of encodePostStatus. Matching is exact and case-sensitive, so text such as
     * "published" throws IllegalArgumentException with the offending value in the message.
     */
    public fun decodePostStatus(_value: String): PostStatus = when (_value) {
      "UNKNOWN" -> PostStatus.UNKNOWN
      "PUBLISHED" -> PostStatus.PUBLISHED
      "MODERATED" -> PostStatus.MODERATED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }

    /**
     * Decodes the video thumbnail source written by the binds' inline when. Only "LOCAL" and
     * "REMOTE" are accepted, and any other text throws.
     */
    public fun decodeImageSource(_value: String): ImageSource = when (_value) {
      "LOCAL" -> ImageSource.LOCAL
      "REMOTE" -> ImageSource.REMOTE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
    }
  }
}
