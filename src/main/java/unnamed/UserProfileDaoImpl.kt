/*
 * Persists and reads the current_user_profiles and public_profiles tables through Room's SQLite
 * driver API. Writes go through upsert adapters that bind each entity field to a positional
 * parameter. Reads prepare a SELECT, resolve column indexes by name and rebuild the entity field
 * by field, so each table's bind order and read mapping must stay in step with its column list.
 * Nullable Booleans become 1, 0 or NULL, the avatar and feed cursor are flattened into prefixed
 * columns, and tags and blocked profiles are stored as text through the shared converters. Every
 * call runs in a transaction, and the two observe methods re-run their query when Room invalidates
 * the watched table.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity.BlockedProfileEntity
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity.NotSeenNotificationsCountUpdate
import com.dalnoren.sdk.data.local.entity.ImageEntity
import com.dalnoren.sdk.data.local.entity.ImageEntity.ImageSource
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Every method borrows a connection from this RoomDatabase; besides it the class holds only the
 * converters and adapters built once at construction, so one instance can serve all calls.
 */
class UserProfileDaoImpl(
    private val database: RoomDatabase,
) : CurrentUserProfileDao {
    /**
     * One converters instance serves every writer and reader, so tags and blocked profiles are
     * encoded and decoded with the same Json configuration and tag format.
     */
    private val converters = OctopusDatabase.Converters()
    /**
     * Used only by updateSettings; it rewrites the notification count of the row with id 0 and
     * leaves every other column of that row untouched.
     */
    private val countUpdater = CurrentUserProfileCountUpdater()
    /**
     * Room's upsert runs the insert adapter first and, if the insert fails on a primary-key or
     * unique constraint, runs the update adapter below with the same entity, so an existing row is
     * overwritten column by column instead of duplicated.
     */
    private val currentProfileUpsertAdapter =
        EntityUpsertAdapter(
            object : EntityInsertAdapter<CurrentUserProfileEntity>() {
                // A plain INSERT with no conflict clause, so a key clash raises the constraint
                // error that sends the upsert to its update path. This column list fixes the
                // parameter positions 1 to 24 that bind fills.
                override fun createQuery(): String {
                    return "INSERT INTO `current_user_profiles` (`id`,`userId`,`nickname`,`originalNickname`,`email`,`bio`,`hasSeenOnboarding`,`hasAcceptedCgu`,`hasConfirmedNickname`,`hasConfirmedBio`,`hasConfirmedPicture`,`isGuest`,`needMigration`,`createdAt`,`tags`,`blockedProfiles`,`notSeenNotificationsCount`,`messageCount`,`gamificationLevelIndex`,`gamificationScore`,`avatar_type`,`avatar_value`,`posts_feeds_descendingId`,`posts_feeds_ascendingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                }

                // Binds in the exact column order of the INSERT above; adding or moving a column
                // means renumbering every later bind call, or values silently land in the wrong
                // column.
                override fun bind(statement: SQLiteStatement, entity: CurrentUserProfileEntity) {
                    // id is widened from Int to Long because SQLite integers are bound as 64-bit
                    // values; userId is non-null and goes in as text with no null check.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.userId)
                    // Nullable text binds SQL NULL rather than an empty string, so a missing
                    // nickname stays distinct from an empty one when loadProfile reads it back.
                    val _tmpNickname: String? = entity.nickname
                    if (_tmpNickname == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpNickname)
                    }
                    val _tmpOriginalNickname: String? = entity.originalNickname
                    if (_tmpOriginalNickname == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpOriginalNickname)
                    }
                    val _tmpEmail: String? = entity.email
                    if (_tmpEmail == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpEmail)
                    }
                    val _tmpBio: String? = entity.bio
                    if (_tmpBio == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpBio)
                    }
                    // Nullable flags are stored in three states: true becomes 1, false becomes 0
                    // and null becomes NULL. The readers map any non-zero integer back to true, so
                    // a stored 2 would also read as true.
                    val _tmp: Int? = entity.hasSeenOnboarding?.let { if (it) 1 else 0 }
                    if (_tmp == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmp.toLong())
                    }
                    val _tmp_1: Int? = entity.hasAcceptedCgu?.let { if (it) 1 else 0 }
                    if (_tmp_1 == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmp_1.toLong())
                    }
                    val _tmp_2: Int? = entity.hasConfirmedNickname?.let { if (it) 1 else 0 }
                    if (_tmp_2 == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, _tmp_2.toLong())
                    }
                    val _tmp_3: Int? = entity.hasConfirmedBio?.let { if (it) 1 else 0 }
                    if (_tmp_3 == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindLong(10, _tmp_3.toLong())
                    }
                    val _tmp_4: Int? = entity.hasConfirmedPicture?.let { if (it) 1 else 0 }
                    if (_tmp_4 == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindLong(11, _tmp_4.toLong())
                    }
                    // isGuest and needMigration are non-null Booleans, so these two columns always
                    // receive 0 or 1 and never NULL.
                    val _tmp_5: Int = if (entity.isGuest) 1 else 0
                    statement.bindLong(12, _tmp_5.toLong())
                    val _tmp_6: Int = if (entity.needMigration) 1 else 0
                    statement.bindLong(13, _tmp_6.toLong())
                    // createdAt is bound as the raw Long with no conversion, so whatever unit the
                    // entity holds is exactly what the column stores.
                    val _tmpCreatedAt: Long? = entity.createdAt
                    if (_tmpCreatedAt == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindLong(14, _tmpCreatedAt)
                    }
                    // Tags go into one text column via encodeProfileTags; both current-profile
                    // readers decode it with decodeProfileTags, so the two converter methods must
                    // accept each other's output.
                    val _tmp_7: String = converters.encodeProfileTags(entity.tags)
                    statement.bindText(15, _tmp_7)
                    // Blocked profiles are serialized as a JSON array with kotlinx.serialization;
                    // an empty list is written as [] rather than NULL, and the readers decode this
                    // column without any null check.
                    val _tmp_8: String = converters.json.encodeToString(ListSerializer(BlockedProfileEntity.serializer()), entity.blockedProfiles)
                    statement.bindText(16, _tmp_8)
                    // The count is a non-null Int; apart from id it is the only column that
                    // CurrentUserProfileCountUpdater rewrites on its own.
                    statement.bindLong(17, entity.notSeenNotificationsCount.toLong())
                    // messageCount, gamificationLevelIndex and gamificationScore keep null as SQL
                    // NULL, so an unknown value is never stored as 0.
                    val _tmpMessageCount: Int? = entity.messageCount
                    if (_tmpMessageCount == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindLong(18, _tmpMessageCount.toLong())
                    }
                    val _tmpGamificationLevelIndex: Int? = entity.gamificationLevelIndex
                    if (_tmpGamificationLevelIndex == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindLong(19, _tmpGamificationLevelIndex.toLong())
                    }
                    val _tmpGamificationScore: Int? = entity.gamificationScore
                    if (_tmpGamificationScore == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindLong(20, _tmpGamificationScore.toLong())
                    }
                    // The avatar is split over two columns: both are set when an avatar exists and
                    // both are NULL otherwise. The readers look only at avatar_type to decide
                    // whether an avatar exists, so the two columns have to be written together.
                    val _tmpAvatar: ImageEntity? = entity.avatar
                    if (_tmpAvatar != null) {
                        // The when is an exhaustive expression over ImageSource, so a new enum
                        // entry stops compilation here until it gets a string, and
                        // avatarTypeFromString must learn the same string or every read of such a
                        // row throws.
                        val _tmpType: String =
                            when (_tmpAvatar.type) {
                                ImageSource.LOCAL -> "LOCAL"
                                ImageSource.REMOTE -> "REMOTE"
                            }
                        statement.bindText(21, _tmpType)
                        statement.bindText(22, _tmpAvatar.value)
                    } else {
                        statement.bindNull(21)
                        statement.bindNull(22)
                    }
                    // postsFeeds itself is never null. Only its two cursor ids are, so a profile
                    // with no pagination state is stored as two NULLs and read back as a
                    // FeedsEntity with both ids null.
                    val _tmpPostsFeeds: FeedsEntity = entity.postsFeeds
                    val _tmpDescendingId: String? = _tmpPostsFeeds.descendingId
                    if (_tmpDescendingId == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmpDescendingId)
                    }
                    val _tmpAscendingId: String? = _tmpPostsFeeds.ascendingId
                    if (_tmpAscendingId == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindText(24, _tmpAscendingId)
                    }
                }
            },
            object : EntityDeleteOrUpdateAdapter<CurrentUserProfileEntity>() {
                // The update half of the upsert sets all 24 columns, id included, and matches the
                // row by id; because the same id is set and matched, the key never changes.
                override fun createQuery(): String {
                    return "UPDATE `current_user_profiles` SET `id` = ?,`userId` = ?,`nickname` = ?,`originalNickname` = ?,`email` = ?,`bio` = ?,`hasSeenOnboarding` = ?,`hasAcceptedCgu` = ?,`hasConfirmedNickname` = ?,`hasConfirmedBio` = ?,`hasConfirmedPicture` = ?,`isGuest` = ?,`needMigration` = ?,`createdAt` = ?,`tags` = ?,`blockedProfiles` = ?,`notSeenNotificationsCount` = ?,`messageCount` = ?,`gamificationLevelIndex` = ?,`gamificationScore` = ?,`avatar_type` = ?,`avatar_value` = ?,`posts_feeds_descendingId` = ?,`posts_feeds_ascendingId` = ? WHERE `id` = ?"
                }

                // Positions 1 to 24 mirror the insert binder exactly and only parameter 25, the
                // WHERE id, is extra, so any column change has to be made in both binders.
                override fun bind(statement: SQLiteStatement, entity: CurrentUserProfileEntity) {
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.userId)
                    val _tmpNickname: String? = entity.nickname
                    if (_tmpNickname == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpNickname)
                    }
                    val _tmpOriginalNickname: String? = entity.originalNickname
                    if (_tmpOriginalNickname == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpOriginalNickname)
                    }
                    val _tmpEmail: String? = entity.email
                    if (_tmpEmail == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpEmail)
                    }
                    val _tmpBio: String? = entity.bio
                    if (_tmpBio == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpBio)
                    }
                    val _tmp: Int? = entity.hasSeenOnboarding?.let { if (it) 1 else 0 }
                    if (_tmp == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmp.toLong())
                    }
                    val _tmp_1: Int? = entity.hasAcceptedCgu?.let { if (it) 1 else 0 }
                    if (_tmp_1 == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmp_1.toLong())
                    }
                    val _tmp_2: Int? = entity.hasConfirmedNickname?.let { if (it) 1 else 0 }
                    if (_tmp_2 == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, _tmp_2.toLong())
                    }
                    val _tmp_3: Int? = entity.hasConfirmedBio?.let { if (it) 1 else 0 }
                    if (_tmp_3 == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindLong(10, _tmp_3.toLong())
                    }
                    val _tmp_4: Int? = entity.hasConfirmedPicture?.let { if (it) 1 else 0 }
                    if (_tmp_4 == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindLong(11, _tmp_4.toLong())
                    }
                    val _tmp_5: Int = if (entity.isGuest) 1 else 0
                    statement.bindLong(12, _tmp_5.toLong())
                    val _tmp_6: Int = if (entity.needMigration) 1 else 0
                    statement.bindLong(13, _tmp_6.toLong())
                    val _tmpCreatedAt: Long? = entity.createdAt
                    if (_tmpCreatedAt == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindLong(14, _tmpCreatedAt)
                    }
                    val _tmp_7: String = converters.encodeProfileTags(entity.tags)
                    statement.bindText(15, _tmp_7)
                    // Same JSON encoding as the insert path, so the stored blockedProfiles text is
                    // identical whichever path the upsert takes.
                    val _tmp_8: String = converters.json.encodeToString(ListSerializer(BlockedProfileEntity.serializer()), entity.blockedProfiles)
                    statement.bindText(16, _tmp_8)
                    statement.bindLong(17, entity.notSeenNotificationsCount.toLong())
                    val _tmpMessageCount: Int? = entity.messageCount
                    if (_tmpMessageCount == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindLong(18, _tmpMessageCount.toLong())
                    }
                    val _tmpGamificationLevelIndex: Int? = entity.gamificationLevelIndex
                    if (_tmpGamificationLevelIndex == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindLong(19, _tmpGamificationLevelIndex.toLong())
                    }
                    val _tmpGamificationScore: Int? = entity.gamificationScore
                    if (_tmpGamificationScore == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindLong(20, _tmpGamificationScore.toLong())
                    }
                    val _tmpAvatar: ImageEntity? = entity.avatar
                    if (_tmpAvatar != null) {
                        val _tmpType: String =
                            when (_tmpAvatar.type) {
                                ImageSource.LOCAL -> "LOCAL"
                                ImageSource.REMOTE -> "REMOTE"
                            }
                        statement.bindText(21, _tmpType)
                        statement.bindText(22, _tmpAvatar.value)
                    } else {
                        statement.bindNull(21)
                        statement.bindNull(22)
                    }
                    val _tmpPostsFeeds: FeedsEntity = entity.postsFeeds
                    val _tmpDescendingId: String? = _tmpPostsFeeds.descendingId
                    if (_tmpDescendingId == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmpDescendingId)
                    }
                    val _tmpAscendingId: String? = _tmpPostsFeeds.ascendingId
                    if (_tmpAscendingId == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindText(24, _tmpAscendingId)
                    }
                    // Parameter 25 fills WHERE id = ?; with the same id as parameter 1 the SET of
                    // id leaves it unchanged, and if no row has this id the UPDATE changes nothing
                    // and raises no error.
                    statement.bindLong(25, entity.id.toLong())
                }
            },
        )
    /**
     * Upsert for other users' profiles; every statement here addresses rows by the userId text
     * instead of an integer id.
     */
    private val publicProfileUpsertAdapter =
        EntityUpsertAdapter(
            object : EntityInsertAdapter<OtherUserProfileEntity>() {
                override fun createQuery(): String {
                    // Ten columns: no email, flags, blocked list or notification count, and the
                    // avatar is a single nullable avatarUrl text column instead of a type and
                    // value pair.
                    return "INSERT INTO `public_profiles` (`userId`,`nickname`,`avatarUrl`,`bio`,`createdAt`,`tags`,`messageCount`,`gamificationLevelIndex`,`posts_feeds_descendingId`,`posts_feeds_ascendingId`) VALUES (?,?,?,?,?,?,?,?,?,?)"
                }

                // nickname is non-null for these profiles and is bound as text directly, unlike
                // the current profile's nullable nickname.
                override fun bind(statement: SQLiteStatement, entity: OtherUserProfileEntity) {
                    statement.bindText(1, entity.userId)
                    statement.bindText(2, entity.nickname)
                    val _tmpAvatarUrl: String? = entity.avatarUrl
                    if (_tmpAvatarUrl == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpAvatarUrl)
                    }
                    val _tmpBio: String? = entity.bio
                    if (_tmpBio == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpBio)
                    }
                    val _tmpCreatedAt: Long? = entity.createdAt
                    if (_tmpCreatedAt == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindLong(5, _tmpCreatedAt)
                    }
                    // Tags use the same converter as the current profile, so one stored format
                    // serves both tables.
                    val _tmp: String = converters.encodeProfileTags(entity.tags)
                    statement.bindText(6, _tmp)
                    val _tmpMessageCount: Int? = entity.messageCount
                    if (_tmpMessageCount == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmpMessageCount.toLong())
                    }
                    val _tmpGamificationLevelIndex: Int? = entity.gamificationLevelIndex
                    if (_tmpGamificationLevelIndex == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpGamificationLevelIndex.toLong())
                    }
                    // The feed cursor uses the same posts_feeds_ column pair as the current
                    // profile, here at positions 9 and 10.
                    val _tmpPostsFeeds: FeedsEntity = entity.postsFeeds
                    val _tmpDescendingId: String? = _tmpPostsFeeds.descendingId
                    if (_tmpDescendingId == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpDescendingId)
                    }
                    val _tmpAscendingId: String? = _tmpPostsFeeds.ascendingId
                    if (_tmpAscendingId == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpAscendingId)
                    }
                }
            },
            object : EntityDeleteOrUpdateAdapter<OtherUserProfileEntity>() {
                // Matches by userId and also sets userId to the same value, so an update never
                // moves the row to another key.
                override fun createQuery(): String {
                    return "UPDATE `public_profiles` SET `userId` = ?,`nickname` = ?,`avatarUrl` = ?,`bio` = ?,`createdAt` = ?,`tags` = ?,`messageCount` = ?,`gamificationLevelIndex` = ?,`posts_feeds_descendingId` = ?,`posts_feeds_ascendingId` = ? WHERE `userId` = ?"
                }

                // Parameters 1 to 10 mirror the insert binder; parameter 11 fills the WHERE
                // userId.
                override fun bind(statement: SQLiteStatement, entity: OtherUserProfileEntity) {
                    statement.bindText(1, entity.userId)
                    statement.bindText(2, entity.nickname)
                    val _tmpAvatarUrl: String? = entity.avatarUrl
                    if (_tmpAvatarUrl == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpAvatarUrl)
                    }
                    val _tmpBio: String? = entity.bio
                    if (_tmpBio == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpBio)
                    }
                    val _tmpCreatedAt: Long? = entity.createdAt
                    if (_tmpCreatedAt == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindLong(5, _tmpCreatedAt)
                    }
                    val _tmp: String = converters.encodeProfileTags(entity.tags)
                    statement.bindText(6, _tmp)
                    val _tmpMessageCount: Int? = entity.messageCount
                    if (_tmpMessageCount == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmpMessageCount.toLong())
                    }
                    val _tmpGamificationLevelIndex: Int? = entity.gamificationLevelIndex
                    if (_tmpGamificationLevelIndex == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpGamificationLevelIndex.toLong())
                    }
                    val _tmpPostsFeeds: FeedsEntity = entity.postsFeeds
                    val _tmpDescendingId: String? = _tmpPostsFeeds.descendingId
                    if (_tmpDescendingId == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpDescendingId)
                    }
                    val _tmpAscendingId: String? = _tmpPostsFeeds.ascendingId
                    if (_tmpAscendingId == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpAscendingId)
                    }
                    // Within the upsert this path runs after the insert has failed on a
                    // constraint; if no row carries this userId the UPDATE affects nothing.
                    statement.bindText(11, entity.userId)
                }
            },
        )
    /**
     * Runs the upsert in a writable transaction (read-only false, in transaction true), so the
     * insert attempt and any fallback update commit or roll back as one unit.
     */
    override suspend fun saveProfile(profile: CurrentUserProfileEntity): Unit =
        performSuspending(database, false, true) { _connection ->
            currentProfileUpsertAdapter.upsert(_connection, profile)
        }

    /**
     * A one-shot read in a read-only transaction; LIMIT 1 means at most one row is mapped, and an
     * empty table yields null rather than an exception.
     */
    override suspend fun loadProfile(): CurrentUserProfileEntity? =
        performSuspending(
            database,
            true,
            true
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM current_user_profiles LIMIT 1")
            // The finally block closes the statement on every path, including a missing column or
            // a decoder exception, so the prepared statement never outlives this block.
            try {
                // Columns are looked up by name, so the order produced by SELECT * does not
                // matter, but a renamed or missing column throws IllegalArgumentException before
                // any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
                val _columnIndexOfOriginalNickname: Int = getColumnIndexOrThrow(_stmt, "originalNickname")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
                val _columnIndexOfHasSeenOnboarding: Int = getColumnIndexOrThrow(_stmt, "hasSeenOnboarding")
                val _columnIndexOfHasAcceptedCgu: Int = getColumnIndexOrThrow(_stmt, "hasAcceptedCgu")
                val _columnIndexOfHasConfirmedNickname: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedNickname")
                val _columnIndexOfHasConfirmedBio: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedBio")
                val _columnIndexOfHasConfirmedPicture: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedPicture")
                val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "isGuest")
                val _columnIndexOfNeedMigration: Int = getColumnIndexOrThrow(_stmt, "needMigration")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
                // blockedProfiles exists only in current_user_profiles; the public_profiles
                // readers have no such column.
                val _columnIndexOfBlockedProfiles: Int = getColumnIndexOrThrow(_stmt, "blockedProfiles")
                val _columnIndexOfNotSeenNotificationsCount: Int = getColumnIndexOrThrow(_stmt, "notSeenNotificationsCount")
                val _columnIndexOfMessageCount: Int = getColumnIndexOrThrow(_stmt, "messageCount")
                val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "gamificationLevelIndex")
                val _columnIndexOfGamificationScore: Int = getColumnIndexOrThrow(_stmt, "gamificationScore")
                val _columnIndexOfAvatarType: Int = getColumnIndexOrThrow(_stmt, "avatar_type")
                val _columnIndexOfAvatarValue: Int = getColumnIndexOrThrow(_stmt, "avatar_value")
                val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_descendingId")
                val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_ascendingId")
                // step() returns true when a row is available, and the single call here maps only
                // that first row.
                val _result: CurrentUserProfileEntity?
                if (_stmt.step()) {
                    // id is read as a Long and narrowed with toInt() when the entity is built, the
                    // inverse of the widening done in the binders.
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    // Each nullable column is checked with isNull before getText, so SQL NULL
                    // becomes Kotlin null instead of being read as text.
                    val _tmpNickname: String?
                    if (_stmt.isNull(_columnIndexOfNickname)) {
                        _tmpNickname = null
                    } else {
                        _tmpNickname = _stmt.getText(_columnIndexOfNickname)
                    }
                    val _tmpOriginalNickname: String?
                    if (_stmt.isNull(_columnIndexOfOriginalNickname)) {
                        _tmpOriginalNickname = null
                    } else {
                        _tmpOriginalNickname = _stmt.getText(_columnIndexOfOriginalNickname)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpBio: String?
                    if (_stmt.isNull(_columnIndexOfBio)) {
                        _tmpBio = null
                    } else {
                        _tmpBio = _stmt.getText(_columnIndexOfBio)
                    }
                    // A nullable flag reads back as null for NULL, false for 0 and true for any
                    // other value; for example a stored 1 gives true.
                    val _tmpHasSeenOnboarding: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfHasSeenOnboarding)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfHasSeenOnboarding).toInt()
                    }
                    _tmpHasSeenOnboarding = _tmp?.let { it != 0 }
                    val _tmpHasAcceptedCgu: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfHasAcceptedCgu)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfHasAcceptedCgu).toInt()
                    }
                    _tmpHasAcceptedCgu = _tmp_1?.let { it != 0 }
                    val _tmpHasConfirmedNickname: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfHasConfirmedNickname)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfHasConfirmedNickname).toInt()
                    }
                    _tmpHasConfirmedNickname = _tmp_2?.let { it != 0 }
                    val _tmpHasConfirmedBio: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_columnIndexOfHasConfirmedBio)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfHasConfirmedBio).toInt()
                    }
                    _tmpHasConfirmedBio = _tmp_3?.let { it != 0 }
                    val _tmpHasConfirmedPicture: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfHasConfirmedPicture)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfHasConfirmedPicture).toInt()
                    }
                    _tmpHasConfirmedPicture = _tmp_4?.let { it != 0 }
                    // isGuest and needMigration are read with no null check, since the binders
                    // always write 0 or 1 to these columns.
                    val _tmpIsGuest: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
                    _tmpIsGuest = _tmp_5 != 0
                    val _tmpNeedMigration: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfNeedMigration).toInt()
                    _tmpNeedMigration = _tmp_6 != 0
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    // Tags and blocked profiles are read with getText and no isNull check,
                    // matching binders that never write NULL to these two columns.
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfTags)
                    val _tmpTags: List<ProfileTagEntity>
                    _tmpTags = converters.decodeProfileTags(_tmp_7)
                    val _tmp_8: String
                    _tmp_8 = _stmt.getText(_columnIndexOfBlockedProfiles)
                    val _tmpBlockedProfiles: List<BlockedProfileEntity>
                    // Blocked profiles decode with the same Json instance and list serializer used
                    // for writing; malformed JSON throws a SerializationException that leaves
                    // loadProfile after the finally block has closed the statement.
                    val `value`: Json = converters.json
                    val `tmp_`: String = _tmp_8
                    _tmpBlockedProfiles = `value`.decodeFromString(ListSerializer(BlockedProfileEntity.serializer()), `tmp_`)
                    val _tmpNotSeenNotificationsCount: Int
                    // toInt() keeps the low 32 bits of the stored 64-bit integer; values written
                    // by the binders come from an Int, so they round-trip unchanged.
                    _tmpNotSeenNotificationsCount = _stmt.getLong(_columnIndexOfNotSeenNotificationsCount).toInt()
                    val _tmpMessageCount: Int?
                    if (_stmt.isNull(_columnIndexOfMessageCount)) {
                        _tmpMessageCount = null
                    } else {
                        _tmpMessageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt()
                    }
                    val _tmpGamificationLevelIndex: Int?
                    if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
                        _tmpGamificationLevelIndex = null
                    } else {
                        _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
                    }
                    val _tmpGamificationScore: Int?
                    if (_stmt.isNull(_columnIndexOfGamificationScore)) {
                        _tmpGamificationScore = null
                    } else {
                        _tmpGamificationScore = _stmt.getLong(_columnIndexOfGamificationScore).toInt()
                    }
                    // The avatar is rebuilt only when avatar_type is non-NULL; avatar_value is
                    // then read with getText and no null check, relying on the binder writing both
                    // columns together. A value stored without a type yields a null avatar.
                    val _tmpAvatar: ImageEntity?
                    val _tmp_9: ImageSource?
                    if (_stmt.isNull(_columnIndexOfAvatarType)) {
                        _tmp_9 = null
                    } else {
                        // avatarTypeFromString throws on any string other than LOCAL or REMOTE, so
                        // a bad stored type fails the whole load instead of dropping just the
                        // avatar.
                        _tmp_9 = avatarTypeFromString(_stmt.getText(_columnIndexOfAvatarType))
                    }
                    if (_tmp_9 != null) {
                        val _tmpValue: String
                        _tmpValue = _stmt.getText(_columnIndexOfAvatarValue)
                        _tmpAvatar = ImageEntity(
                            type = _tmp_9,
                            value = _tmpValue,
                        )
                    } else {
                        _tmpAvatar = null
                    }
                    // A FeedsEntity is always built, even when both cursor ids are NULL, so the
                    // loaded entity's postsFeeds is never null.
                    val _tmpPostsFeeds: FeedsEntity
                    val _tmpDescendingId: String?
                    if (_stmt.isNull(_columnIndexOfDescendingId)) {
                        _tmpDescendingId = null
                    } else {
                        _tmpDescendingId = _stmt.getText(_columnIndexOfDescendingId)
                    }
                    val _tmpAscendingId: String?
                    if (_stmt.isNull(_columnIndexOfAscendingId)) {
                        _tmpAscendingId = null
                    } else {
                        _tmpAscendingId = _stmt.getText(_columnIndexOfAscendingId)
                    }
                    _tmpPostsFeeds =
                        FeedsEntity(
                            descendingId = _tmpDescendingId,
                            ascendingId = _tmpAscendingId,
                        )
                    // Named arguments keep the column-to-field mapping correct whatever the
                    // constructor's parameter order.
                    _result =
                        CurrentUserProfileEntity(
                            id = _tmpId.toInt(),
                            userId = _tmpUserId,
                            nickname = _tmpNickname,
                            originalNickname = _tmpOriginalNickname,
                            email = _tmpEmail,
                            bio = _tmpBio,
                            hasSeenOnboarding = _tmpHasSeenOnboarding,
                            hasAcceptedCgu = _tmpHasAcceptedCgu,
                            hasConfirmedNickname = _tmpHasConfirmedNickname,
                            hasConfirmedBio = _tmpHasConfirmedBio,
                            hasConfirmedPicture = _tmpHasConfirmedPicture,
                            isGuest = _tmpIsGuest,
                            needMigration = _tmpNeedMigration,
                            createdAt = _tmpCreatedAt,
                            tags = _tmpTags,
                            blockedProfiles = _tmpBlockedProfiles,
                            notSeenNotificationsCount = _tmpNotSeenNotificationsCount,
                            messageCount = _tmpMessageCount,
                            gamificationLevelIndex = _tmpGamificationLevelIndex,
                            gamificationScore = _tmpGamificationScore,
                            avatar = _tmpAvatar,
                            postsFeeds = _tmpPostsFeeds,
                        )
                } else {
                    _result = null
                }
                // This value becomes the result of performSuspending and so the return value of
                // loadProfile.
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Returns a Flow that runs the query when collected and again whenever Room marks
     * current_user_profiles invalidated, so writes from saveProfile, updateSettings and
     * clearProfile each cause a fresh query and emission. Unlike loadProfile the SQL has no LIMIT
     * 1, but only the first row returned is mapped.
     */
    override fun observeCurrentProfile(): Flow<CurrentUserProfileEntity?> {
        val _sql: String = "SELECT * FROM current_user_profiles"
        // The true argument runs each query inside a transaction, so one emission reads a
        // consistent row.
        return createFlow(database, true, arrayOf("current_user_profiles")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The statement is prepared and closed per emission; if mapping throws, the finally
            // block still closes it and the exception ends the flow for its collector.
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
                val _columnIndexOfOriginalNickname: Int = getColumnIndexOrThrow(_stmt, "originalNickname")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
                val _columnIndexOfHasSeenOnboarding: Int = getColumnIndexOrThrow(_stmt, "hasSeenOnboarding")
                val _columnIndexOfHasAcceptedCgu: Int = getColumnIndexOrThrow(_stmt, "hasAcceptedCgu")
                val _columnIndexOfHasConfirmedNickname: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedNickname")
                val _columnIndexOfHasConfirmedBio: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedBio")
                val _columnIndexOfHasConfirmedPicture: Int = getColumnIndexOrThrow(_stmt, "hasConfirmedPicture")
                val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "isGuest")
                val _columnIndexOfNeedMigration: Int = getColumnIndexOrThrow(_stmt, "needMigration")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
                val _columnIndexOfBlockedProfiles: Int = getColumnIndexOrThrow(_stmt, "blockedProfiles")
                val _columnIndexOfNotSeenNotificationsCount: Int = getColumnIndexOrThrow(_stmt, "notSeenNotificationsCount")
                val _columnIndexOfMessageCount: Int = getColumnIndexOrThrow(_stmt, "messageCount")
                val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "gamificationLevelIndex")
                val _columnIndexOfGamificationScore: Int = getColumnIndexOrThrow(_stmt, "gamificationScore")
                val _columnIndexOfAvatarType: Int = getColumnIndexOrThrow(_stmt, "avatar_type")
                val _columnIndexOfAvatarValue: Int = getColumnIndexOrThrow(_stmt, "avatar_value")
                val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_descendingId")
                val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_ascendingId")
                // After clearProfile empties the table the step() branch is skipped and the flow
                // emits null, which lets collectors see the profile disappear.
                val _result: CurrentUserProfileEntity?
                if (_stmt.step()) {
                    // This mapping repeats loadProfile field by field, so a column added to the
                    // entity has to be read in both places.
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpNickname: String?
                    if (_stmt.isNull(_columnIndexOfNickname)) {
                        _tmpNickname = null
                    } else {
                        _tmpNickname = _stmt.getText(_columnIndexOfNickname)
                    }
                    val _tmpOriginalNickname: String?
                    if (_stmt.isNull(_columnIndexOfOriginalNickname)) {
                        _tmpOriginalNickname = null
                    } else {
                        _tmpOriginalNickname = _stmt.getText(_columnIndexOfOriginalNickname)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpBio: String?
                    if (_stmt.isNull(_columnIndexOfBio)) {
                        _tmpBio = null
                    } else {
                        _tmpBio = _stmt.getText(_columnIndexOfBio)
                    }
                    val _tmpHasSeenOnboarding: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfHasSeenOnboarding)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfHasSeenOnboarding).toInt()
                    }
                    _tmpHasSeenOnboarding = _tmp?.let { it != 0 }
                    val _tmpHasAcceptedCgu: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfHasAcceptedCgu)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfHasAcceptedCgu).toInt()
                    }
                    _tmpHasAcceptedCgu = _tmp_1?.let { it != 0 }
                    val _tmpHasConfirmedNickname: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfHasConfirmedNickname)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfHasConfirmedNickname).toInt()
                    }
                    _tmpHasConfirmedNickname = _tmp_2?.let { it != 0 }
                    val _tmpHasConfirmedBio: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_columnIndexOfHasConfirmedBio)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfHasConfirmedBio).toInt()
                    }
                    _tmpHasConfirmedBio = _tmp_3?.let { it != 0 }
                    val _tmpHasConfirmedPicture: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfHasConfirmedPicture)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfHasConfirmedPicture).toInt()
                    }
                    _tmpHasConfirmedPicture = _tmp_4?.let { it != 0 }
                    val _tmpIsGuest: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
                    _tmpIsGuest = _tmp_5 != 0
                    val _tmpNeedMigration: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfNeedMigration).toInt()
                    _tmpNeedMigration = _tmp_6 != 0
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfTags)
                    val _tmpTags: List<ProfileTagEntity>
                    // decodeProfileTags must accept every string encodeProfileTags writes, since
                    // rows persisted by saveProfile are read back here on each emission.
                    _tmpTags = converters.decodeProfileTags(_tmp_7)
                    val _tmp_8: String
                    _tmp_8 = _stmt.getText(_columnIndexOfBlockedProfiles)
                    val _tmpBlockedProfiles: List<BlockedProfileEntity>
                    val `value`: Json = converters.json
                    val `tmp_`: String = _tmp_8
                    _tmpBlockedProfiles = `value`.decodeFromString(ListSerializer(BlockedProfileEntity.serializer()), `tmp_`)
                    val _tmpNotSeenNotificationsCount: Int
                    // This is the column updateSettings rewrites, so a count update alone re-emits
                    // the whole profile with only this field changed.
                    _tmpNotSeenNotificationsCount = _stmt.getLong(_columnIndexOfNotSeenNotificationsCount).toInt()
                    val _tmpMessageCount: Int?
                    if (_stmt.isNull(_columnIndexOfMessageCount)) {
                        _tmpMessageCount = null
                    } else {
                        _tmpMessageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt()
                    }
                    val _tmpGamificationLevelIndex: Int?
                    if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
                        _tmpGamificationLevelIndex = null
                    } else {
                        _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
                    }
                    val _tmpGamificationScore: Int?
                    if (_stmt.isNull(_columnIndexOfGamificationScore)) {
                        _tmpGamificationScore = null
                    } else {
                        _tmpGamificationScore = _stmt.getLong(_columnIndexOfGamificationScore).toInt()
                    }
                    val _tmpAvatar: ImageEntity?
                    val _tmp_9: ImageSource?
                    if (_stmt.isNull(_columnIndexOfAvatarType)) {
                        _tmp_9 = null
                    } else {
                        // An unknown avatar_type string throws here, and because the exception
                        // leaves the flow it terminates collection rather than skipping one
                        // emission.
                        _tmp_9 = avatarTypeFromString(_stmt.getText(_columnIndexOfAvatarType))
                    }
                    if (_tmp_9 != null) {
                        val _tmpValue: String
                        _tmpValue = _stmt.getText(_columnIndexOfAvatarValue)
                        _tmpAvatar = ImageEntity(
                            type = _tmp_9,
                            value = _tmpValue,
                        )
                    } else {
                        _tmpAvatar = null
                    }
                    val _tmpPostsFeeds: FeedsEntity
                    val _tmpDescendingId: String?
                    if (_stmt.isNull(_columnIndexOfDescendingId)) {
                        _tmpDescendingId = null
                    } else {
                        _tmpDescendingId = _stmt.getText(_columnIndexOfDescendingId)
                    }
                    val _tmpAscendingId: String?
                    if (_stmt.isNull(_columnIndexOfAscendingId)) {
                        _tmpAscendingId = null
                    } else {
                        _tmpAscendingId = _stmt.getText(_columnIndexOfAscendingId)
                    }
                    _tmpPostsFeeds =
                        FeedsEntity(
                            descendingId = _tmpDescendingId,
                            ascendingId = _tmpAscendingId,
                        )
                    // Nothing is cached between emissions; each re-run builds a new entity from
                    // the row as it is now.
                    _result =
                        CurrentUserProfileEntity(
                            id = _tmpId.toInt(),
                            userId = _tmpUserId,
                            nickname = _tmpNickname,
                            originalNickname = _tmpOriginalNickname,
                            email = _tmpEmail,
                            bio = _tmpBio,
                            hasSeenOnboarding = _tmpHasSeenOnboarding,
                            hasAcceptedCgu = _tmpHasAcceptedCgu,
                            hasConfirmedNickname = _tmpHasConfirmedNickname,
                            hasConfirmedBio = _tmpHasConfirmedBio,
                            hasConfirmedPicture = _tmpHasConfirmedPicture,
                            isGuest = _tmpIsGuest,
                            needMigration = _tmpNeedMigration,
                            createdAt = _tmpCreatedAt,
                            tags = _tmpTags,
                            blockedProfiles = _tmpBlockedProfiles,
                            notSeenNotificationsCount = _tmpNotSeenNotificationsCount,
                            messageCount = _tmpMessageCount,
                            gamificationLevelIndex = _tmpGamificationLevelIndex,
                            gamificationScore = _tmpGamificationScore,
                            avatar = _tmpAvatar,
                            postsFeeds = _tmpPostsFeeds,
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Watches one other user's row; the flow re-runs on any write to public_profiles, including
     * writes to other users' rows, and emits null while no row matches, for example after
     * deleteProfile with this userId.
     */
    override fun observeProfile(userId: String): Flow<OtherUserProfileEntity?> {
        val _sql: String = "SELECT * FROM public_profiles WHERE userId = ?"
        return createFlow(database, true, arrayOf("public_profiles")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The userId is bound as parameter 1 inside the query block, so each re-run binds
                // it afresh on the newly prepared statement; parameter indexes start at 1 while
                // column indexes from getColumnIndexOrThrow start at 0.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
                val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
                val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
                val _columnIndexOfMessageCount: Int = getColumnIndexOrThrow(_stmt, "messageCount")
                val _columnIndexOfGamificationLevelIndex: Int = getColumnIndexOrThrow(_stmt, "gamificationLevelIndex")
                val _columnIndexOfDescendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_descendingId")
                val _columnIndexOfAscendingId: Int = getColumnIndexOrThrow(_stmt, "posts_feeds_ascendingId")
                val _result: OtherUserProfileEntity?
                if (_stmt.step()) {
                    // userId and nickname are written non-null by the binders and are read with
                    // getText directly.
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpNickname: String
                    _tmpNickname = _stmt.getText(_columnIndexOfNickname)
                    val _tmpAvatarUrl: String?
                    if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                        _tmpAvatarUrl = null
                    } else {
                        _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                    }
                    val _tmpBio: String?
                    if (_stmt.isNull(_columnIndexOfBio)) {
                        _tmpBio = null
                    } else {
                        _tmpBio = _stmt.getText(_columnIndexOfBio)
                    }
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    // Tags share the current profile's converter, so the same stored format
                    // decodes in both tables.
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfTags)
                    val _tmpTags: List<ProfileTagEntity>
                    _tmpTags = converters.decodeProfileTags(_tmp)
                    val _tmpMessageCount: Int?
                    if (_stmt.isNull(_columnIndexOfMessageCount)) {
                        _tmpMessageCount = null
                    } else {
                        _tmpMessageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt()
                    }
                    val _tmpGamificationLevelIndex: Int?
                    if (_stmt.isNull(_columnIndexOfGamificationLevelIndex)) {
                        _tmpGamificationLevelIndex = null
                    } else {
                        _tmpGamificationLevelIndex = _stmt.getLong(_columnIndexOfGamificationLevelIndex).toInt()
                    }
                    val _tmpPostsFeeds: FeedsEntity
                    val _tmpDescendingId: String?
                    if (_stmt.isNull(_columnIndexOfDescendingId)) {
                        _tmpDescendingId = null
                    } else {
                        _tmpDescendingId = _stmt.getText(_columnIndexOfDescendingId)
                    }
                    val _tmpAscendingId: String?
                    if (_stmt.isNull(_columnIndexOfAscendingId)) {
                        _tmpAscendingId = null
                    } else {
                        _tmpAscendingId = _stmt.getText(_columnIndexOfAscendingId)
                    }
                    _tmpPostsFeeds =
                        FeedsEntity(
                            descendingId = _tmpDescendingId,
                            ascendingId = _tmpAscendingId,
                        )
                    // No enum conversion is needed here: avatarUrl is plain nullable text, unlike
                    // the current profile's two-column avatar.
                    _result =
                        OtherUserProfileEntity(
                            userId = _tmpUserId,
                            nickname = _tmpNickname,
                            avatarUrl = _tmpAvatarUrl,
                            bio = _tmpBio,
                            createdAt = _tmpCreatedAt,
                            tags = _tmpTags,
                            messageCount = _tmpMessageCount,
                            gamificationLevelIndex = _tmpGamificationLevelIndex,
                            postsFeeds = _tmpPostsFeeds,
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Goes through the upsert adapter, so it also inserts a row when none exists for the userId;
     * the insert attempt and any update share one write transaction.
     */
    override suspend fun updateProfile(profile: OtherUserProfileEntity) {
        performSuspending(database, false, true) { _connection ->
            publicProfileUpsertAdapter.upsert(_connection, profile)
        }
    }

    /**
     * Runs the count updater in a write transaction. The updater targets id 0 and sets only id and
     * the count; if no row with id 0 exists nothing is written and no error is raised, since the
     * affected-row count from handle is not used.
     */
    override suspend fun updateSettings(settingsCount: NotSeenNotificationsCountUpdate) {
        performSuspending(database, false, true) { _connection ->
            countUpdater.handle(_connection, settingsCount)
        }
    }

    /**
     * Deletes every row of current_user_profiles because the DELETE has no WHERE clause; an
     * already empty table is not an error, and observeCurrentProfile collectors then receive null.
     */
    override suspend fun clearProfile() {
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM current_user_profiles")
            try {
                // step() executes the DELETE; its Boolean result is ignored because a DELETE
                // returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes only the row whose userId matches; an unknown userId deletes nothing and does not
     * fail.
     */
    override suspend fun deleteProfile(userId: String) {
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM public_profiles WHERE userId = ?")
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lives in the companion so both current-profile readers share one string-to-enum mapping that
     * needs no instance state.
     */
    companion object {
        /**
         * Inverse of the when in the binders, with an exact, case-sensitive match: LOCAL maps to
         * ImageSource.LOCAL while local throws IllegalArgumentException. It never actually returns
         * null; the readers check avatar_type for NULL before calling it.
         */
        fun avatarTypeFromString(`value`: String): ImageSource? {
            val _tmp: ImageSource?
            when (`value`) {
                "LOCAL" -> {
                    _tmp = ImageSource.LOCAL
                }

                "REMOTE" -> {
                    _tmp = ImageSource.REMOTE
                }

                else -> {
                    throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
                }
            }
            return _tmp
        }
    }
}
