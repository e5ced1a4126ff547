/*
 * Defines the SQLite schema for a Room database of twelve entity tables plus room_master_table,
 * and lets Room create, drop and check that schema on a live SQLiteConnection. createAllTables
 * runs one CREATE statement per table and writes the identity hash row. dropAllTables removes the
 * entity tables. onValidateSchema builds the expected layout of each table as a TableInfo, reads
 * the real one from the connection, and stops at the first mismatch. Each table is described
 * twice, once in SQL and once in the validation maps, and both must change together with the
 * identity hash used in the constructor and the master table insert. onOpen hands the connection
 * to the database object, and onPostMigrate passes it to DBUtil.dropFtsSyncTriggers.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dalnoren.sdk.data.local.database.OctopusDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Each instance is tied to the one database object given to its constructor and keeps no other
 * state. All schema work goes through the connection argument of each callback, so nothing here
 * depends on which callback ran before.
 */
public final class OctopusDatabaseSchemaCallback extends RoomOpenDelegate {
    /**
     * Set once in the constructor and never reassigned. In this class it is used only by onOpen,
     * which passes it the open connection through replyDaoLazy.
     */
    public final OctopusDatabase_Impl database;

    public OctopusDatabaseSchemaCallback(OctopusDatabase_Impl octopusDatabase_Impl) {
        // RoomOpenDelegate takes these arguments as the schema version, the identity hash and the
        // legacy identity hash. The first hash string is the same literal that createAllTables
        // writes into room_master_table, so a schema change that updates one must update the
        // other. Room compares the version number with the version stored in the database file to
        // choose between creating, migrating or opening the database as it is.
        super(92, "afe9251a257c916acd67d94fb1c93dfa", "2d756c4268531456cd3ebc01d9a9aa0c");
        this.database = octopusDatabase_Impl;
    }

    /**
     * Builds a fresh database: the twelve entity tables first, then room_master_table with its
     * hash row. Every statement uses IF NOT EXISTS, so a table that already exists is left alone
     * even if its columns differ, and only onValidateSchema will report the difference. The type
     * and NOT NULL flag of each column here must match the TableInfo.Column built for it later.
     * For example, `counters_replyCount` INTEGER NOT NULL pairs with a Column of type INTEGER and
     * notNull true.
     */
    @Override
    public final void createAllTables(SQLiteConnection dbConnection) {
        // Calling getClass on a null reference throws NullPointerException, so a null connection
        // fails here before any SQL runs. The other callbacks begin with the same check.
        dbConnection.getClass();
        // Nested values are stored flattened into prefixed columns such as author_nickname or
        // medias_video_width. The author, translated text, media, reply feed and user reaction
        // columns may be null. Status, original text, locale, timestamps and counters are NOT
        // NULL, so an insert that leaves one of them null is rejected by SQLite.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `comments` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_avatarUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_name` TEXT, `medias_video_contentType` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_image_type` TEXT, `medias_video_image_value` TEXT, `replies_feeds_descendingId` TEXT, `replies_feeds_ascendingId` TEXT, `counters_replyCount` INTEGER NOT NULL, `counters_reactions` TEXT NOT NULL, `user_reaction_unicode` TEXT, `user_reaction_id` TEXT, PRIMARY KEY(`id`))");
        // Keyed by an INTEGER id. Nothing in this statement limits the table to one row; that
        // depends on the ids the callers insert.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `community_configs` (`id` INTEGER NOT NULL, `forceLoginOnStrongActions` INTEGER NOT NULL, `displayAccountAge` INTEGER NOT NULL, `gamificationpointsName` TEXT, `gamificationshortenPointSingular` TEXT, `gamificationshortenPointPlural` TEXT, `gamificationactionsPoints` TEXT, `gamificationlevels` TEXT, PRIMARY KEY(`id`))");
        // The primary key is an INTEGER id, not userId, so two rows may share a userId as long as
        // their ids differ. The has-prefixed flags are nullable INTEGERs. isGuest, needMigration
        // and notSeenNotificationsCount are NOT NULL, as are tags and blockedProfiles.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `current_user_profiles` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `nickname` TEXT, `originalNickname` TEXT, `email` TEXT, `bio` TEXT, `hasSeenOnboarding` INTEGER, `hasAcceptedCgu` INTEGER, `hasConfirmedNickname` INTEGER, `hasConfirmedBio` INTEGER, `hasConfirmedPicture` INTEGER, `isGuest` INTEGER NOT NULL, `needMigration` INTEGER NOT NULL, `createdAt` INTEGER, `tags` TEXT NOT NULL, `blockedProfiles` TEXT NOT NULL, `notSeenNotificationsCount` INTEGER NOT NULL, `messageCount` INTEGER, `gamificationLevelIndex` INTEGER, `gamificationScore` INTEGER, `avatar_type` TEXT, `avatar_value` TEXT, `posts_feeds_descendingId` TEXT, `posts_feeds_ascendingId` TEXT, PRIMARY KEY(`id`))");
        // The composite key PRIMARY KEY(`feedId`, `itemId`) makes each pair unique, so one itemId
        // can appear once in each of several feeds. The order of the columns inside the key gives
        // feedId position 1 and itemId position 2 in the validation map.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `feed_items` (`feedId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `position` INTEGER NOT NULL, `featuredChildId` TEXT, PRIMARY KEY(`feedId`, `itemId`))");
        // authors, text and isRead are NOT NULL. The three action_ columns may all be null
        // together.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `authors` TEXT NOT NULL, `text` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `action_itemType` TEXT, `action_itemId` TEXT, `action_parentId` TEXT, PRIMARY KEY(`id`))");
        // Uses the same status, author, text and media columns as comments and adds userVoteId,
        // poll_answers, the comment feed ids, the view and comment counters, poll results and the
        // client_object_ group. Of the added columns, only counters_viewCount and
        // counters_commentCount are NOT NULL.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `posts` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `userVoteId` TEXT, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_avatarUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_name` TEXT, `medias_video_contentType` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_image_type` TEXT, `medias_video_image_value` TEXT, `poll_answers` TEXT, `comments_feeds_descendingId` TEXT, `comments_feeds_ascendingId` TEXT, `counters_viewCount` INTEGER NOT NULL, `counters_commentCount` INTEGER NOT NULL, `counters_reactions` TEXT NOT NULL, `counters_pollResults` TEXT, `reaction_unicode` TEXT, `reaction_id` TEXT, `client_object_id` TEXT, `client_object_catchPhrase_original_text` TEXT, `client_object_catchPhrase_original_language` TEXT, `client_object_catchPhrase_translated_text` TEXT, `client_object_catchPhrase_translated_language` TEXT, `client_object_ctaText_original_text` TEXT, `client_object_ctaText_original_language` TEXT, `client_object_ctaText_translated_text` TEXT, `client_object_ctaText_translated_language` TEXT, PRIMARY KEY(`id`))");
        // Keyed by userId itself, so a second insert with the same userId conflicts with the
        // first. Unlike in current_user_profiles, nickname is NOT NULL here.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `public_profiles` (`userId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `avatarUrl` TEXT, `bio` TEXT, `createdAt` INTEGER, `tags` TEXT NOT NULL, `messageCount` INTEGER, `gamificationLevelIndex` INTEGER, `posts_feeds_descendingId` TEXT, `posts_feeds_ascendingId` TEXT, PRIMARY KEY(`userId`))");
        // Same layout as comments, minus the reply feed ids and counters_replyCount, and with
        // reaction_unicode and reaction_id in place of the user_reaction_ columns.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `replies` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_avatarUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_name` TEXT, `medias_video_contentType` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_image_type` TEXT, `medias_video_image_value` TEXT, `counters_reactions` TEXT NOT NULL, `reaction_unicode` TEXT, `reaction_id` TEXT, PRIMARY KEY(`id`))");
        // Three NOT NULL columns keyed by a TEXT id. position is a plain INTEGER column with no
        // uniqueness constraint.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `root_feeds` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, including description. Inserting a topic therefore needs a
        // value for each of them, even an empty string.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns each new row an id larger than
        // any it has used in this table, and does not reuse ids from deleted rows. Callers can
        // leave id unset on insert.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `tracker_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `appSessionId` TEXT, `octopusSessionId` TEXT, `data` TEXT NOT NULL)");
        // Keyed by an INTEGER id. canAccessCommunity is required, while accessDeniedMessage may be
        // null.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `user_configs` (`id` INTEGER NOT NULL, `canAccessCommunity` INTEGER NOT NULL, `accessDeniedMessage` TEXT, PRIMARY KEY(`id`))");
        // Created with IF NOT EXISTS like the entity tables, so a database that already has this
        // table keeps it.
        SQLite.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed row id 42 keeps a single row: running this again
        // overwrites the stored hash instead of adding a row. The hash literal is the same as the
        // identity hash passed to the constructor.
        SQLite.execSQL(dbConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afe9251a257c916acd67d94fb1c93dfa')");
    }

    /**
     * Drops the twelve entity tables one by one with IF EXISTS, so a partly built database does
     * not make any statement fail. room_master_table is not in the list, so its row stays until
     * createAllTables replaces it. None of the CREATE statements declares a foreign key, so the
     * order of the drops does not matter.
     */
    @Override
    public final void dropAllTables(SQLiteConnection dbConnection) {
        dbConnection.getClass();
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `comments`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `community_configs`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `current_user_profiles`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `feed_items`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `notifications`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `posts`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `public_profiles`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `replies`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `root_feeds`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `topics`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `tracker_events`");
        SQLite.execSQL(dbConnection, "DROP TABLE IF EXISTS `user_configs`");
    }

    /**
     * Only the null check runs. Nothing is prepared on the connection before migrations.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection dbConnection) {
        dbConnection.getClass();
    }

    /**
     * Passes the now open connection to the database object through replyDaoLazy. It does nothing
     * else with the connection.
     */
    @Override
    public final void onOpen(SQLiteConnection dbConnection) {
        dbConnection.getClass();
        this.database.replyDaoLazy(dbConnection);
    }

    /**
     * Only the null check runs. Tables are created in createAllTables, not here.
     */
    @Override
    public final void onCreate(SQLiteConnection dbConnection) {
        dbConnection.getClass();
    }

    /**
     * Besides the null check, this only passes the connection to DBUtil.dropFtsSyncTriggers.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection dbConnection) {
        dbConnection.getClass();
        DBUtil.dropFtsSyncTriggers(dbConnection);
    }

    // Compares each expected table schema with the one found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection dbConnection) {
        // Checks the tables in the same order as createAllTables. For each one it fills a
        // LinkedHashMap of expected columns, wraps the map in a TableInfo, reads the actual
        // TableInfo from the connection and compares the two. The first table that differs returns
        // a failing result, and the tables after it are not read. A success result is reached only
        // when all twelve comparisons pass.
        dbConnection.getClass();
        // Keys are column names and values the expected column descriptions. LinkedHashMap keeps
        // the put order, which is the order the columns appear in when the map is printed in a
        // failure message.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The third argument is the NOT NULL flag and the fourth is the column's position in the
        // primary key, 0 for columns outside it. This entry matches PRIMARY KEY(`id`). The null
        // fifth argument stands for no default value, which matches the CREATE statement's lack of
        // any DEFAULT clause.
        linkedHashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        linkedHashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("localeLanguage", new TableInfo.Column("localeLanguage", "TEXT", true, 0, null, 1));
        linkedHashMap.put("status_value", new TableInfo.Column("status_value", "TEXT", true, 0, null, 1));
        linkedHashMap.put("status_reasons", new TableInfo.Column("status_reasons", "TEXT", true, 0, null, 1));
        // From here the author_ columns are expected with notNull false, matching their nullable
        // declarations in the CREATE statement. Flipping one of them alone would make validation
        // fail on every existing database.
        linkedHashMap.put("author_userId", new TableInfo.Column("author_userId", "TEXT", false, 0, null, 1));
        linkedHashMap.put("author_nickname", new TableInfo.Column("author_nickname", "TEXT", false, 0, null, 1));
        linkedHashMap.put("author_avatarUrl", new TableInfo.Column("author_avatarUrl", "TEXT", false, 0, null, 1));
        linkedHashMap.put("author_tags", new TableInfo.Column("author_tags", "TEXT", false, 0, null, 1));
        linkedHashMap.put("author_gamificationLevelIndex", new TableInfo.Column("author_gamificationLevelIndex", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("text_original_text", new TableInfo.Column("text_original_text", "TEXT", true, 0, null, 1));
        linkedHashMap.put("text_original_language", new TableInfo.Column("text_original_language", "TEXT", true, 0, null, 1));
        linkedHashMap.put("text_translated_text", new TableInfo.Column("text_translated_text", "TEXT", false, 0, null, 1));
        linkedHashMap.put("text_translated_language", new TableInfo.Column("text_translated_language", "TEXT", false, 0, null, 1));
        linkedHashMap.put("medias_images", new TableInfo.Column("medias_images", "TEXT", false, 0, null, 1));
        linkedHashMap.put("medias_video_name", new TableInfo.Column("medias_video_name", "TEXT", false, 0, null, 1));
        linkedHashMap.put("medias_video_contentType", new TableInfo.Column("medias_video_contentType", "TEXT", false, 0, null, 1));
        linkedHashMap.put("medias_video_width", new TableInfo.Column("medias_video_width", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("medias_video_height", new TableInfo.Column("medias_video_height", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("medias_video_size", new TableInfo.Column("medias_video_size", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("medias_video_image_type", new TableInfo.Column("medias_video_image_type", "TEXT", false, 0, null, 1));
        linkedHashMap.put("medias_video_image_value", new TableInfo.Column("medias_video_image_value", "TEXT", false, 0, null, 1));
        linkedHashMap.put("replies_feeds_descendingId", new TableInfo.Column("replies_feeds_descendingId", "TEXT", false, 0, null, 1));
        linkedHashMap.put("replies_feeds_ascendingId", new TableInfo.Column("replies_feeds_ascendingId", "TEXT", false, 0, null, 1));
        // notNull true here pairs with INTEGER NOT NULL in the CREATE statement. Validation
        // compares the column's declared type and nullability, not the values stored in it.
        linkedHashMap.put("counters_replyCount", new TableInfo.Column("counters_replyCount", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("counters_reactions", new TableInfo.Column("counters_reactions", "TEXT", true, 0, null, 1));
        linkedHashMap.put("user_reaction_unicode", new TableInfo.Column("user_reaction_unicode", "TEXT", false, 0, null, 1));
        // The last column is added through put; the third argument is an empty set of foreign keys. A new column has to go into the map before this call or take its
        // place, otherwise the expected schema is incomplete.
        linkedHashMap.put("user_reaction_id", new TableInfo.Column("user_reaction_id", "TEXT", false, 0, null, 1));
        LinkedHashSet keys = new LinkedHashSet();
        // Passed as the fourth TableInfo argument. Left empty, it means no indices are expected
        // for this table; any index added by a CREATE INDEX would need a matching entry here.
        LinkedHashSet set = new LinkedHashSet();
        TableInfo tableSchema = new TableInfo("comments", linkedHashMap, keys, set);
        // Reads the table's actual layout through the same connection, so it reflects whatever
        // createAllTables or a migration left behind.
        TableInfo found = TableInfo.read(dbConnection, "comments");
        // Any difference in a column's name, type, NOT NULL flag, key position or default makes
        // the two TableInfo values unequal and ends validation here.
        if (!tableSchema.equals(found)) {
            // The message names the table and its entity class, then prints the expected and found
            // schemas one after the other, so the two can be compared line by line when the
            // database fails to open.
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("comments(com.dalnoren.sdk.data.local.entity.CommentEntity).\n Expected:\n", tableSchema, "\n Found:\n", found));
        }
        // community_configs has one INTEGER key plus two required flags; the five gamification
        // columns, whose names have no separator after the prefix, may all be null.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap2.put("forceLoginOnStrongActions", new TableInfo.Column("forceLoginOnStrongActions", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("displayAccountAge", new TableInfo.Column("displayAccountAge", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("gamificationpointsName", new TableInfo.Column("gamificationpointsName", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("gamificationshortenPointSingular", new TableInfo.Column("gamificationshortenPointSingular", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("gamificationshortenPointPlural", new TableInfo.Column("gamificationshortenPointPlural", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("gamificationactionsPoints", new TableInfo.Column("gamificationactionsPoints", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("gamificationlevels", new TableInfo.Column("gamificationlevels", "TEXT", false, 0, null, 1));
        LinkedHashSet keys2 = new LinkedHashSet();
        LinkedHashSet set2 = new LinkedHashSet();
        TableInfo tableSchema2 = new TableInfo("community_configs", linkedHashMap2, keys2, set2);
        TableInfo found2 = TableInfo.read(dbConnection, "community_configs");
        if (!tableSchema2.equals(found2)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("community_configs(com.dalnoren.sdk.data.local.entity.CommunityConfigEntity).\n Expected:\n", tableSchema2, "\n Found:\n", found2));
        }
        // current_user_profiles is keyed by the INTEGER id, so userId has key position 0 even
        // though it is NOT NULL.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap3.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("originalNickname", new TableInfo.Column("originalNickname", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        // Each has-prefixed flag is expected as a nullable INTEGER, matching the CREATE statement.
        // Making one of them required would need the same change in both places.
        linkedHashMap3.put("hasSeenOnboarding", new TableInfo.Column("hasSeenOnboarding", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("hasAcceptedCgu", new TableInfo.Column("hasAcceptedCgu", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("hasConfirmedNickname", new TableInfo.Column("hasConfirmedNickname", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("hasConfirmedBio", new TableInfo.Column("hasConfirmedBio", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("hasConfirmedPicture", new TableInfo.Column("hasConfirmedPicture", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("isGuest", new TableInfo.Column("isGuest", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("needMigration", new TableInfo.Column("needMigration", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("blockedProfiles", new TableInfo.Column("blockedProfiles", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("notSeenNotificationsCount", new TableInfo.Column("notSeenNotificationsCount", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("gamificationLevelIndex", new TableInfo.Column("gamificationLevelIndex", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("gamificationScore", new TableInfo.Column("gamificationScore", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("avatar_type", new TableInfo.Column("avatar_type", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("avatar_value", new TableInfo.Column("avatar_value", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("posts_feeds_descendingId", new TableInfo.Column("posts_feeds_descendingId", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("posts_feeds_ascendingId", new TableInfo.Column("posts_feeds_ascendingId", "TEXT", false, 0, null, 1));
        LinkedHashSet keys3 = new LinkedHashSet();
        LinkedHashSet set3 = new LinkedHashSet();
        TableInfo tableSchema3 = new TableInfo("current_user_profiles", linkedHashMap3, keys3, set3);
        TableInfo found3 = TableInfo.read(dbConnection, "current_user_profiles");
        if (!tableSchema3.equals(found3)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("current_user_profiles(com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity).\n Expected:\n", tableSchema3, "\n Found:\n", found3));
        }
        // feed_items is the only table here with a composite primary key.
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1, null, 1));
        // Key position 2, after feedId at 1, mirrors the column order in PRIMARY KEY(`feedId`,
        // `itemId`). Swapping the two numbers would fail validation even though the set of key
        // columns is the same.
        linkedHashMap4.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, 1));
        linkedHashMap4.put("updateTimestamp", new TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("featuredChildId", new TableInfo.Column("featuredChildId", "TEXT", false, 0, null, 1));
        LinkedHashSet keys4 = new LinkedHashSet();
        LinkedHashSet set4 = new LinkedHashSet();
        TableInfo tableSchema4 = new TableInfo("feed_items", linkedHashMap4, keys4, set4);
        TableInfo found4 = TableInfo.read(dbConnection, "feed_items");
        if (!tableSchema4.equals(found4)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("feed_items(com.dalnoren.sdk.data.local.entity.FeedItemEntity).\n Expected:\n", tableSchema4, "\n Found:\n", found4));
        }
        // notifications: the three action_ columns are the only nullable ones.
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("authors", new TableInfo.Column("authors", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("action_itemType", new TableInfo.Column("action_itemType", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("action_itemId", new TableInfo.Column("action_itemId", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("action_parentId", new TableInfo.Column("action_parentId", "TEXT", false, 0, null, 1));
        LinkedHashSet keys5 = new LinkedHashSet();
        LinkedHashSet set5 = new LinkedHashSet();
        TableInfo tableSchema5 = new TableInfo("notifications", linkedHashMap5, keys5, set5);
        TableInfo found5 = TableInfo.read(dbConnection, "notifications");
        if (!tableSchema5.equals(found5)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("notifications(com.dalnoren.sdk.data.local.entity.NotificationEntity).\n Expected:\n", tableSchema5, "\n Found:\n", found5));
        }
        // posts has the longest column list. Each column in its CREATE statement needs exactly one
        // entry below with the same name, type and nullability.
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap6.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("localeLanguage", new TableInfo.Column("localeLanguage", "TEXT", true, 0, null, 1));
        // userVoteId sits between localeLanguage and status_value in both the SQL and this map, so
        // the printed expected and found schemas line up in the same order.
        linkedHashMap6.put("userVoteId", new TableInfo.Column("userVoteId", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("status_value", new TableInfo.Column("status_value", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("status_reasons", new TableInfo.Column("status_reasons", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("author_userId", new TableInfo.Column("author_userId", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("author_nickname", new TableInfo.Column("author_nickname", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("author_avatarUrl", new TableInfo.Column("author_avatarUrl", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("author_tags", new TableInfo.Column("author_tags", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("author_gamificationLevelIndex", new TableInfo.Column("author_gamificationLevelIndex", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("text_original_text", new TableInfo.Column("text_original_text", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("text_original_language", new TableInfo.Column("text_original_language", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("text_translated_text", new TableInfo.Column("text_translated_text", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("text_translated_language", new TableInfo.Column("text_translated_language", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("medias_images", new TableInfo.Column("medias_images", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("medias_video_name", new TableInfo.Column("medias_video_name", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("medias_video_contentType", new TableInfo.Column("medias_video_contentType", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("medias_video_width", new TableInfo.Column("medias_video_width", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("medias_video_height", new TableInfo.Column("medias_video_height", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("medias_video_size", new TableInfo.Column("medias_video_size", "INTEGER", false, 0, null, 1));
        linkedHashMap6.put("medias_video_image_type", new TableInfo.Column("medias_video_image_type", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("medias_video_image_value", new TableInfo.Column("medias_video_image_value", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("poll_answers", new TableInfo.Column("poll_answers", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("comments_feeds_descendingId", new TableInfo.Column("comments_feeds_descendingId", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("comments_feeds_ascendingId", new TableInfo.Column("comments_feeds_ascendingId", "TEXT", false, 0, null, 1));
        // counters_viewCount and counters_commentCount are the only required columns added for
        // posts beyond the layout shared with comments, while counters_pollResults stays nullable.
        linkedHashMap6.put("counters_viewCount", new TableInfo.Column("counters_viewCount", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("counters_commentCount", new TableInfo.Column("counters_commentCount", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("counters_reactions", new TableInfo.Column("counters_reactions", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("counters_pollResults", new TableInfo.Column("counters_pollResults", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("reaction_unicode", new TableInfo.Column("reaction_unicode", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("reaction_id", new TableInfo.Column("reaction_id", "TEXT", false, 0, null, 1));
        // The nine client_object_ columns are all nullable, so a post can be stored without any of
        // them.
        linkedHashMap6.put("client_object_id", new TableInfo.Column("client_object_id", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("client_object_catchPhrase_original_text", new TableInfo.Column("client_object_catchPhrase_original_text", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("client_object_catchPhrase_original_language", new TableInfo.Column("client_object_catchPhrase_original_language", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("client_object_catchPhrase_translated_text", new TableInfo.Column("client_object_catchPhrase_translated_text", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("client_object_catchPhrase_translated_language", new TableInfo.Column("client_object_catchPhrase_translated_language", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("client_object_ctaText_original_text", new TableInfo.Column("client_object_ctaText_original_text", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("client_object_ctaText_original_language", new TableInfo.Column("client_object_ctaText_original_language", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("client_object_ctaText_translated_text", new TableInfo.Column("client_object_ctaText_translated_text", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("client_object_ctaText_translated_language", new TableInfo.Column("client_object_ctaText_translated_language", "TEXT", false, 0, null, 1));
        LinkedHashSet keys6 = new LinkedHashSet();
        LinkedHashSet set6 = new LinkedHashSet();
        TableInfo tableSchema6 = new TableInfo("posts", linkedHashMap6, keys6, set6);
        TableInfo found6 = TableInfo.read(dbConnection, "posts");
        if (!tableSchema6.equals(found6)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("posts(com.dalnoren.sdk.data.local.entity.PostEntity).\n Expected:\n", tableSchema6, "\n Found:\n", found6));
        }
        // public_profiles is keyed by userId, which gets key position 1 here.
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        // nickname is required in this table but nullable in current_user_profiles. Each table's
        // map follows only its own CREATE statement.
        linkedHashMap7.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        linkedHashMap7.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", false, 0, null, 1));
        linkedHashMap7.put("gamificationLevelIndex", new TableInfo.Column("gamificationLevelIndex", "INTEGER", false, 0, null, 1));
        linkedHashMap7.put("posts_feeds_descendingId", new TableInfo.Column("posts_feeds_descendingId", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("posts_feeds_ascendingId", new TableInfo.Column("posts_feeds_ascendingId", "TEXT", false, 0, null, 1));
        LinkedHashSet keys7 = new LinkedHashSet();
        LinkedHashSet set7 = new LinkedHashSet();
        TableInfo tableSchema7 = new TableInfo("public_profiles", linkedHashMap7, keys7, set7);
        TableInfo found7 = TableInfo.read(dbConnection, "public_profiles");
        if (!tableSchema7.equals(found7)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("public_profiles(com.dalnoren.sdk.data.local.entity.PublicProfileEntity).\n Expected:\n", tableSchema7, "\n Found:\n", found7));
        }
        // replies reuses the comments layout without the reply feed and reply count columns.
        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap8.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("localeLanguage", new TableInfo.Column("localeLanguage", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("status_value", new TableInfo.Column("status_value", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("status_reasons", new TableInfo.Column("status_reasons", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("author_userId", new TableInfo.Column("author_userId", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("author_nickname", new TableInfo.Column("author_nickname", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("author_avatarUrl", new TableInfo.Column("author_avatarUrl", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("author_tags", new TableInfo.Column("author_tags", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("author_gamificationLevelIndex", new TableInfo.Column("author_gamificationLevelIndex", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("text_original_text", new TableInfo.Column("text_original_text", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("text_original_language", new TableInfo.Column("text_original_language", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("text_translated_text", new TableInfo.Column("text_translated_text", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("text_translated_language", new TableInfo.Column("text_translated_language", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("medias_images", new TableInfo.Column("medias_images", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("medias_video_name", new TableInfo.Column("medias_video_name", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("medias_video_contentType", new TableInfo.Column("medias_video_contentType", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("medias_video_width", new TableInfo.Column("medias_video_width", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("medias_video_height", new TableInfo.Column("medias_video_height", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("medias_video_size", new TableInfo.Column("medias_video_size", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("medias_video_image_type", new TableInfo.Column("medias_video_image_type", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("medias_video_image_value", new TableInfo.Column("medias_video_image_value", "TEXT", false, 0, null, 1));
        // counters_reactions is the only counter column in replies and stays NOT NULL, as it does
        // in comments and posts.
        linkedHashMap8.put("counters_reactions", new TableInfo.Column("counters_reactions", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("reaction_unicode", new TableInfo.Column("reaction_unicode", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("reaction_id", new TableInfo.Column("reaction_id", "TEXT", false, 0, null, 1));
        LinkedHashSet keys8 = new LinkedHashSet();
        LinkedHashSet set8 = new LinkedHashSet();
        TableInfo tableSchema8 = new TableInfo("replies", linkedHashMap8, keys8, set8);
        TableInfo found8 = TableInfo.read(dbConnection, "replies");
        if (!tableSchema8.equals(found8)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("replies(com.dalnoren.sdk.data.local.entity.ReplyEntity).\n Expected:\n", tableSchema8, "\n Found:\n", found8));
        }
        // root_feeds has just three columns, all required.
        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap9.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        LinkedHashSet keys9 = new LinkedHashSet();
        LinkedHashSet set9 = new LinkedHashSet();
        TableInfo tableSchema9 = new TableInfo("root_feeds", linkedHashMap9, keys9, set9);
        TableInfo found9 = TableInfo.read(dbConnection, "root_feeds");
        if (!tableSchema9.equals(found9)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("root_feeds(com.dalnoren.sdk.data.local.entity.RootFeedEntity).\n Expected:\n", tableSchema9, "\n Found:\n", found9));
        }
        // topics is the only table here in which every column is expected to be NOT NULL.
        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
        linkedHashMap10.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap10.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("localeLanguage", new TableInfo.Column("localeLanguage", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("status_value", new TableInfo.Column("status_value", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("status_reasons", new TableInfo.Column("status_reasons", "TEXT", true, 0, null, 1));
        LinkedHashSet keys10 = new LinkedHashSet();
        LinkedHashSet set10 = new LinkedHashSet();
        TableInfo tableSchema10 = new TableInfo("topics", linkedHashMap10, keys10, set10);
        TableInfo found10 = TableInfo.read(dbConnection, "topics");
        if (!tableSchema10.equals(found10)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("topics(com.dalnoren.sdk.data.local.entity.TopicEntity).\n Expected:\n", tableSchema10, "\n Found:\n", found10));
        }
        // tracker_events is matched only on its columns. The AUTOINCREMENT keyword in the CREATE
        // statement has no entry of its own in the column descriptions.
        LinkedHashMap linkedHashMap11 = new LinkedHashMap();
        // The AUTOINCREMENT id is expected as an INTEGER column in key position 1, like any other
        // single-column key.
        linkedHashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap11.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("appSessionId", new TableInfo.Column("appSessionId", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("octopusSessionId", new TableInfo.Column("octopusSessionId", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        LinkedHashSet keys11 = new LinkedHashSet();
        LinkedHashSet set11 = new LinkedHashSet();
        TableInfo tableSchema11 = new TableInfo("tracker_events", linkedHashMap11, keys11, set11);
        TableInfo found11 = TableInfo.read(dbConnection, "tracker_events");
        if (!tableSchema11.equals(found11)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("tracker_events(com.dalnoren.sdk.data.local.entity.TrackerEventEntity).\n Expected:\n", tableSchema11, "\n Found:\n", found11));
        }
        // user_configs is the last table checked. canAccessCommunity is required and
        // accessDeniedMessage may be null.
        LinkedHashMap linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap12.put("canAccessCommunity", new TableInfo.Column("canAccessCommunity", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("accessDeniedMessage", new TableInfo.Column("accessDeniedMessage", "TEXT", false, 0, null, 1));
        LinkedHashSet keys12 = new LinkedHashSet();
        LinkedHashSet set12 = new LinkedHashSet();
        TableInfo tableSchema12 = new TableInfo("user_configs", linkedHashMap12, keys12, set12);
        TableInfo found12 = TableInfo.read(dbConnection, "user_configs");
        if (!tableSchema12.equals(found12)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("user_configs(com.dalnoren.sdk.data.local.entity.UserConfigEntity).\n Expected:\n", tableSchema12, "\n Found:\n", found12));
        }
        // Reached only after all twelve tables have matched. The message is null because there is
        // no mismatch to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
