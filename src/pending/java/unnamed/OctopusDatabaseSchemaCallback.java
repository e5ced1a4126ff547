package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds the schema of twelve tables. onStart creates them, onStop drops them and onCheck verifies
 * them column by column. The CREATE statements and the onCheck blocks describe the same layout
 * twice and must be edited together.
 */
public final class OctopusDatabaseSchemaCallback extends AbstractSyncHandler {
    public final OctopusDatabase_Impl database;

    public OctopusDatabaseSchemaCallback(OctopusDatabase_Impl octopusDatabase_Impl) {
        // The first string must stay equal to the identity_hash that onStart writes into
        // room_master_table. Changing one without the other makes the two disagree on every
        // existing database.
        super(92, "afe9251a257c916acd67d94fb1c93dfa", "2dd20f69074a0adee7bb6612b1f030b3");
        this.database = octopusDatabase_Impl;
    }

    /**
     * Creates all tables plus room_master_table. IF NOT EXISTS makes a rerun leave existing tables
     * untouched, even ones with an older layout; only onCheck would notice the difference.
     */
    @Override
    public final void onStart(DbConnection dbConnection) {
        // Calling getClass() on a null connection throws NullPointerException before any SQL runs.
        // The other callbacks begin with the same call.
        dbConnection.getClass();
        // Here the reaction columns are named `user_reaction_unicode` and `user_reaction_id`,
        // while posts and replies use `reaction_unicode` and `reaction_id`. onCheck repeats each
        // table's own spelling, so the names must not be unified in one place only.
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `comments` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_avatarUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_name` TEXT, `medias_video_contentType` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_image_type` TEXT, `medias_video_image_value` TEXT, `replies_feeds_descendingId` TEXT, `replies_feeds_ascendingId` TEXT, `counters_replyCount` INTEGER NOT NULL, `counters_reactions` TEXT NOT NULL, `user_reaction_unicode` TEXT, `user_reaction_id` TEXT, PRIMARY KEY(`id`))");
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `community_configs` (`id` INTEGER NOT NULL, `forceLoginOnStrongActions` INTEGER NOT NULL, `displayAccountAge` INTEGER NOT NULL, `gamificationpointsName` TEXT, `gamificationshortenPointSingular` TEXT, `gamificationshortenPointPlural` TEXT, `gamificationactionsPoints` TEXT, `gamificationlevels` TEXT, PRIMARY KEY(`id`))");
        // The key `id` is an INTEGER separate from `userId`. Only `userId`, `isGuest`,
        // `needMigration`, `tags`, `blockedProfiles` and `notSeenNotificationsCount` are NOT NULL;
        // the rest may be absent.
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `current_user_profiles` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `nickname` TEXT, `originalNickname` TEXT, `email` TEXT, `bio` TEXT, `hasSeenOnboarding` INTEGER, `hasAcceptedCgu` INTEGER, `hasConfirmedNickname` INTEGER, `hasConfirmedBio` INTEGER, `hasConfirmedPicture` INTEGER, `isGuest` INTEGER NOT NULL, `needMigration` INTEGER NOT NULL, `createdAt` INTEGER, `tags` TEXT NOT NULL, `blockedProfiles` TEXT NOT NULL, `notSeenNotificationsCount` INTEGER NOT NULL, `messageCount` INTEGER, `gamificationLevelIndex` INTEGER, `gamificationScore` INTEGER, `avatar_type` TEXT, `avatar_value` TEXT, `posts_feeds_descendingId` TEXT, `posts_feeds_ascendingId` TEXT, PRIMARY KEY(`id`))");
        // The key is the pair of columns, so the same itemId can sit in many feeds but only once
        // in each feed. A second insert of the same pair collides with the first row.
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `feed_items` (`feedId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `position` INTEGER NOT NULL, `featuredChildId` TEXT, PRIMARY KEY(`feedId`, `itemId`))");
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `authors` TEXT NOT NULL, `text` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `action_itemType` TEXT, `action_itemId` TEXT, `action_parentId` TEXT, PRIMARY KEY(`id`))");
        // All client_object_* columns are nullable, so a post may lack that object entirely.
        // `counters_viewCount`, `counters_commentCount` and `counters_reactions` are NOT NULL and
        // need a value on every insert.
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `posts` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `userVoteId` TEXT, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_avatarUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_name` TEXT, `medias_video_contentType` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_image_type` TEXT, `medias_video_image_value` TEXT, `poll_answers` TEXT, `comments_feeds_descendingId` TEXT, `comments_feeds_ascendingId` TEXT, `counters_viewCount` INTEGER NOT NULL, `counters_commentCount` INTEGER NOT NULL, `counters_reactions` TEXT NOT NULL, `counters_pollResults` TEXT, `reaction_unicode` TEXT, `reaction_id` TEXT, `client_object_id` TEXT, `client_object_catchPhrase_original_text` TEXT, `client_object_catchPhrase_original_language` TEXT, `client_object_catchPhrase_translated_text` TEXT, `client_object_catchPhrase_translated_language` TEXT, `client_object_ctaText_original_text` TEXT, `client_object_ctaText_original_language` TEXT, `client_object_ctaText_translated_text` TEXT, `client_object_ctaText_translated_language` TEXT, PRIMARY KEY(`id`))");
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `public_profiles` (`userId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `avatarUrl` TEXT, `bio` TEXT, `createdAt` INTEGER, `tags` TEXT NOT NULL, `messageCount` INTEGER, `gamificationLevelIndex` INTEGER, `posts_feeds_descendingId` TEXT, `posts_feeds_ascendingId` TEXT, PRIMARY KEY(`userId`))");
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `replies` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, `author_userId` TEXT, `author_nickname` TEXT, `author_avatarUrl` TEXT, `author_tags` TEXT, `author_gamificationLevelIndex` INTEGER, `text_original_text` TEXT NOT NULL, `text_original_language` TEXT NOT NULL, `text_translated_text` TEXT, `text_translated_language` TEXT, `medias_images` TEXT, `medias_video_name` TEXT, `medias_video_contentType` TEXT, `medias_video_width` INTEGER, `medias_video_height` INTEGER, `medias_video_size` INTEGER, `medias_video_image_type` TEXT, `medias_video_image_value` TEXT, `counters_reactions` TEXT NOT NULL, `reaction_unicode` TEXT, `reaction_id` TEXT, PRIMARY KEY(`id`))");
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `root_feeds` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localeLanguage` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status_value` TEXT NOT NULL, `status_reasons` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This is the only table whose key is generated by the database. With AUTOINCREMENT,
        // SQLite never hands out the id of a deleted row again. Its ColumnInfo still has key
        // position 1 and not null true, as the CREATE statement declares NOT NULL.
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `tracker_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `appSessionId` TEXT, `octopusSessionId` TEXT, `data` TEXT NOT NULL)");
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS `user_configs` (`id` INTEGER NOT NULL, `canAccessCommunity` INTEGER NOT NULL, `accessDeniedMessage` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is created here but onStop never drops it, so it and its hash row
        // outlive a drop of all other tables.
        JsonExceptionsKt.executeAndClose(dbConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because id is a fixed 42 and the statement is INSERT OR REPLACE, the table keeps a
        // single row however often this runs. The hash literal must match the first string passed
        // to the constructor.
        JsonExceptionsKt.executeAndClose(dbConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afe9251a257c916acd67d94fb1c93dfa')");
    }

    /**
     * Drops the twelve data tables. None of the CREATE statements declares a cross-table
     * reference, so the drop order carries no dependency. IF EXISTS lets this run on a database
     * where some tables are already gone.
     */
    @Override
    public final void onStop(DbConnection dbConnection) {
        dbConnection.getClass();
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `comments`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `community_configs`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `current_user_profiles`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `feed_items`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `notifications`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `posts`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `public_profiles`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `replies`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `root_feeds`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `topics`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `tracker_events`");
        JsonExceptionsKt.executeAndClose(dbConnection, "DROP TABLE IF EXISTS `user_configs`");
    }

    /**
     * Does nothing beyond the null check on the connection.
     */
    @Override
    public final void onPause(DbConnection dbConnection) {
        dbConnection.getClass();
    }

    /**
     * Besides the null check, this only hands the connection to replyDaoLazy on the database
     * passed to the constructor.
     */
    @Override
    public final void onResume(DbConnection dbConnection) {
        dbConnection.getClass();
        this.database.replyDaoLazy(dbConnection);
    }

    /**
     * Does nothing beyond the null check on the connection.
     */
    @Override
    public final void onCreate(DbConnection dbConnection) {
        dbConnection.getClass();
    }

    /**
     * Besides the null check, this only passes the connection to Transactions.execute.
     */
    @Override
    public final void onDestroy(DbConnection dbConnection) {
        dbConnection.getClass();
        Transactions.execute(dbConnection);
    }

    // Compares each expected table schema with the one found in the database.
    @Override
    public final Outcome onCheck(DbConnection dbConnection) {
        dbConnection.getClass();
        // Each block rebuilds one table's expected columns by name in a LinkedHashMap. Putting the
        // same name twice silently overwrites the earlier entry, so each name must occur once per
        // table.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // In every ColumnInfo the first number is the column's place in the primary key, 0 for
        // columns outside it. The boolean at the end mirrors NOT NULL in the CREATE statement.
        // Both must change together with the SQL in onStart, or the check fails on every open.
        linkedHashMap.put("id", new TableSchema.ColumnInfo(1, 1, "id", "TEXT", null, true));
        linkedHashMap.put("parentId", new TableSchema.ColumnInfo(0, 1, "parentId", "TEXT", null, true));
        linkedHashMap.put("createdAt", new TableSchema.ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
        linkedHashMap.put("updatedAt", new TableSchema.ColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
        linkedHashMap.put("localeLanguage", new TableSchema.ColumnInfo(0, 1, "localeLanguage", "TEXT", null, true));
        linkedHashMap.put("status_value", new TableSchema.ColumnInfo(0, 1, "status_value", "TEXT", null, true));
        linkedHashMap.put("status_reasons", new TableSchema.ColumnInfo(0, 1, "status_reasons", "TEXT", null, true));
        linkedHashMap.put("author_userId", new TableSchema.ColumnInfo(0, 1, "author_userId", "TEXT", null, false));
        linkedHashMap.put("author_nickname", new TableSchema.ColumnInfo(0, 1, "author_nickname", "TEXT", null, false));
        linkedHashMap.put("author_avatarUrl", new TableSchema.ColumnInfo(0, 1, "author_avatarUrl", "TEXT", null, false));
        linkedHashMap.put("author_tags", new TableSchema.ColumnInfo(0, 1, "author_tags", "TEXT", null, false));
        linkedHashMap.put("author_gamificationLevelIndex", new TableSchema.ColumnInfo(0, 1, "author_gamificationLevelIndex", "INTEGER", null, false));
        linkedHashMap.put("text_original_text", new TableSchema.ColumnInfo(0, 1, "text_original_text", "TEXT", null, true));
        linkedHashMap.put("text_original_language", new TableSchema.ColumnInfo(0, 1, "text_original_language", "TEXT", null, true));
        linkedHashMap.put("text_translated_text", new TableSchema.ColumnInfo(0, 1, "text_translated_text", "TEXT", null, false));
        linkedHashMap.put("text_translated_language", new TableSchema.ColumnInfo(0, 1, "text_translated_language", "TEXT", null, false));
        linkedHashMap.put("medias_images", new TableSchema.ColumnInfo(0, 1, "medias_images", "TEXT", null, false));
        linkedHashMap.put("medias_video_name", new TableSchema.ColumnInfo(0, 1, "medias_video_name", "TEXT", null, false));
        linkedHashMap.put("medias_video_contentType", new TableSchema.ColumnInfo(0, 1, "medias_video_contentType", "TEXT", null, false));
        linkedHashMap.put("medias_video_width", new TableSchema.ColumnInfo(0, 1, "medias_video_width", "INTEGER", null, false));
        linkedHashMap.put("medias_video_height", new TableSchema.ColumnInfo(0, 1, "medias_video_height", "INTEGER", null, false));
        linkedHashMap.put("medias_video_size", new TableSchema.ColumnInfo(0, 1, "medias_video_size", "INTEGER", null, false));
        linkedHashMap.put("medias_video_image_type", new TableSchema.ColumnInfo(0, 1, "medias_video_image_type", "TEXT", null, false));
        linkedHashMap.put("medias_video_image_value", new TableSchema.ColumnInfo(0, 1, "medias_video_image_value", "TEXT", null, false));
        linkedHashMap.put("replies_feeds_descendingId", new TableSchema.ColumnInfo(0, 1, "replies_feeds_descendingId", "TEXT", null, false));
        linkedHashMap.put("replies_feeds_ascendingId", new TableSchema.ColumnInfo(0, 1, "replies_feeds_ascendingId", "TEXT", null, false));
        // `counters_replyCount` and `counters_reactions` are the only non-null counters in
        // comments. Inserts with either one null fail on the NOT NULL constraint.
        linkedHashMap.put("counters_replyCount", new TableSchema.ColumnInfo(0, 1, "counters_replyCount", "INTEGER", null, true));
        linkedHashMap.put("counters_reactions", new TableSchema.ColumnInfo(0, 1, "counters_reactions", "TEXT", null, true));
        linkedHashMap.put("user_reaction_unicode", new TableSchema.ColumnInfo(0, 1, "user_reaction_unicode", "TEXT", null, false));
        // The last column is added through putAndCreateSet, which also yields the set passed on as
        // the third argument. A new column has to go into the map before this call or take its
        // place, otherwise the expected schema is incomplete.
        LinkedHashSet keys = ColumnMapHelper.putAndCreateSet(linkedHashMap, "user_reaction_id", new TableSchema.ColumnInfo(0, 1, "user_reaction_id", "TEXT", null, false));
        LinkedHashSet set = new LinkedHashSet();
        // The fourth argument is an empty set for all twelve tables. No CREATE statement here
        // declares anything besides columns and a primary key.
        TableSchema tableSchema = new TableSchema("comments", linkedHashMap, keys, set);
        TableSchema found = TableSchema.TableSchemaReader.read(dbConnection, "comments");
        // Tables are checked in a fixed order and the first mismatch returns at once. If several
        // tables differ, only the first one, counting from comments, appears in the message.
        if (!tableSchema.equals(found)) {
            // The message names the table, then the entity class in parentheses, then prints the
            // expected and found schemas on separate lines. It is only built on failure.
            return new Outcome(false, StringConcatHelper.concatMixed("comments(com.dalnoren.sdk.data.local.entity.CommentEntity).\n Expected:\n", tableSchema, "\n Found:\n", found));
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // `id` is INTEGER here, unlike the TEXT ids of comments, posts, replies, topics,
        // notifications and root_feeds. The type string must match the CREATE statement exactly.
        linkedHashMap2.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, true));
        linkedHashMap2.put("forceLoginOnStrongActions", new TableSchema.ColumnInfo(0, 1, "forceLoginOnStrongActions", "INTEGER", null, true));
        linkedHashMap2.put("displayAccountAge", new TableSchema.ColumnInfo(0, 1, "displayAccountAge", "INTEGER", null, true));
        linkedHashMap2.put("gamificationpointsName", new TableSchema.ColumnInfo(0, 1, "gamificationpointsName", "TEXT", null, false));
        linkedHashMap2.put("gamificationshortenPointSingular", new TableSchema.ColumnInfo(0, 1, "gamificationshortenPointSingular", "TEXT", null, false));
        linkedHashMap2.put("gamificationshortenPointPlural", new TableSchema.ColumnInfo(0, 1, "gamificationshortenPointPlural", "TEXT", null, false));
        linkedHashMap2.put("gamificationactionsPoints", new TableSchema.ColumnInfo(0, 1, "gamificationactionsPoints", "TEXT", null, false));
        LinkedHashSet keys2 = ColumnMapHelper.putAndCreateSet(linkedHashMap2, "gamificationlevels", new TableSchema.ColumnInfo(0, 1, "gamificationlevels", "TEXT", null, false));
        LinkedHashSet set2 = new LinkedHashSet();
        TableSchema tableSchema2 = new TableSchema("community_configs", linkedHashMap2, keys2, set2);
        TableSchema found2 = TableSchema.TableSchemaReader.read(dbConnection, "community_configs");
        if (!tableSchema2.equals(found2)) {
            return new Outcome(false, StringConcatHelper.concatMixed("community_configs(com.dalnoren.sdk.data.local.entity.CommunityConfigEntity).\n Expected:\n", tableSchema2, "\n Found:\n", found2));
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, true));
        linkedHashMap3.put("userId", new TableSchema.ColumnInfo(0, 1, "userId", "TEXT", null, true));
        linkedHashMap3.put("nickname", new TableSchema.ColumnInfo(0, 1, "nickname", "TEXT", null, false));
        linkedHashMap3.put("originalNickname", new TableSchema.ColumnInfo(0, 1, "originalNickname", "TEXT", null, false));
        linkedHashMap3.put("email", new TableSchema.ColumnInfo(0, 1, "email", "TEXT", null, false));
        linkedHashMap3.put("bio", new TableSchema.ColumnInfo(0, 1, "bio", "TEXT", null, false));
        linkedHashMap3.put("hasSeenOnboarding", new TableSchema.ColumnInfo(0, 1, "hasSeenOnboarding", "INTEGER", null, false));
        linkedHashMap3.put("hasAcceptedCgu", new TableSchema.ColumnInfo(0, 1, "hasAcceptedCgu", "INTEGER", null, false));
        linkedHashMap3.put("hasConfirmedNickname", new TableSchema.ColumnInfo(0, 1, "hasConfirmedNickname", "INTEGER", null, false));
        linkedHashMap3.put("hasConfirmedBio", new TableSchema.ColumnInfo(0, 1, "hasConfirmedBio", "INTEGER", null, false));
        linkedHashMap3.put("hasConfirmedPicture", new TableSchema.ColumnInfo(0, 1, "hasConfirmedPicture", "INTEGER", null, false));
        linkedHashMap3.put("isGuest", new TableSchema.ColumnInfo(0, 1, "isGuest", "INTEGER", null, true));
        linkedHashMap3.put("needMigration", new TableSchema.ColumnInfo(0, 1, "needMigration", "INTEGER", null, true));
        linkedHashMap3.put("createdAt", new TableSchema.ColumnInfo(0, 1, "createdAt", "INTEGER", null, false));
        linkedHashMap3.put("tags", new TableSchema.ColumnInfo(0, 1, "tags", "TEXT", null, true));
        linkedHashMap3.put("blockedProfiles", new TableSchema.ColumnInfo(0, 1, "blockedProfiles", "TEXT", null, true));
        linkedHashMap3.put("notSeenNotificationsCount", new TableSchema.ColumnInfo(0, 1, "notSeenNotificationsCount", "INTEGER", null, true));
        linkedHashMap3.put("messageCount", new TableSchema.ColumnInfo(0, 1, "messageCount", "INTEGER", null, false));
        linkedHashMap3.put("gamificationLevelIndex", new TableSchema.ColumnInfo(0, 1, "gamificationLevelIndex", "INTEGER", null, false));
        linkedHashMap3.put("gamificationScore", new TableSchema.ColumnInfo(0, 1, "gamificationScore", "INTEGER", null, false));
        linkedHashMap3.put("avatar_type", new TableSchema.ColumnInfo(0, 1, "avatar_type", "TEXT", null, false));
        linkedHashMap3.put("avatar_value", new TableSchema.ColumnInfo(0, 1, "avatar_value", "TEXT", null, false));
        linkedHashMap3.put("posts_feeds_descendingId", new TableSchema.ColumnInfo(0, 1, "posts_feeds_descendingId", "TEXT", null, false));
        LinkedHashSet keys3 = ColumnMapHelper.putAndCreateSet(linkedHashMap3, "posts_feeds_ascendingId", new TableSchema.ColumnInfo(0, 1, "posts_feeds_ascendingId", "TEXT", null, false));
        LinkedHashSet set3 = new LinkedHashSet();
        TableSchema tableSchema3 = new TableSchema("current_user_profiles", linkedHashMap3, keys3, set3);
        TableSchema found3 = TableSchema.TableSchemaReader.read(dbConnection, "current_user_profiles");
        if (!tableSchema3.equals(found3)) {
            return new Outcome(false, StringConcatHelper.concatMixed("current_user_profiles(com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity).\n Expected:\n", tableSchema3, "\n Found:\n", found3));
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("feedId", new TableSchema.ColumnInfo(1, 1, "feedId", "TEXT", null, true));
        // itemId is at key position 2 and feedId at position 1, matching the order in PRIMARY
        // KEY(`feedId`, `itemId`). Swapping either the numbers or the SQL order breaks the
        // comparison.
        linkedHashMap4.put("itemId", new TableSchema.ColumnInfo(2, 1, "itemId", "TEXT", null, true));
        linkedHashMap4.put("updateTimestamp", new TableSchema.ColumnInfo(0, 1, "updateTimestamp", "INTEGER", null, true));
        linkedHashMap4.put("position", new TableSchema.ColumnInfo(0, 1, "position", "INTEGER", null, true));
        LinkedHashSet keys4 = ColumnMapHelper.putAndCreateSet(linkedHashMap4, "featuredChildId", new TableSchema.ColumnInfo(0, 1, "featuredChildId", "TEXT", null, false));
        LinkedHashSet set4 = new LinkedHashSet();
        TableSchema tableSchema4 = new TableSchema("feed_items", linkedHashMap4, keys4, set4);
        TableSchema found4 = TableSchema.TableSchemaReader.read(dbConnection, "feed_items");
        if (!tableSchema4.equals(found4)) {
            return new Outcome(false, StringConcatHelper.concatMixed("feed_items(com.dalnoren.sdk.data.local.entity.FeedItemEntity).\n Expected:\n", tableSchema4, "\n Found:\n", found4));
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new TableSchema.ColumnInfo(1, 1, "id", "TEXT", null, true));
        linkedHashMap5.put("updatedAt", new TableSchema.ColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
        linkedHashMap5.put("authors", new TableSchema.ColumnInfo(0, 1, "authors", "TEXT", null, true));
        linkedHashMap5.put("text", new TableSchema.ColumnInfo(0, 1, "text", "TEXT", null, true));
        linkedHashMap5.put("isRead", new TableSchema.ColumnInfo(0, 1, "isRead", "INTEGER", null, true));
        linkedHashMap5.put("action_itemType", new TableSchema.ColumnInfo(0, 1, "action_itemType", "TEXT", null, false));
        linkedHashMap5.put("action_itemId", new TableSchema.ColumnInfo(0, 1, "action_itemId", "TEXT", null, false));
        LinkedHashSet keys5 = ColumnMapHelper.putAndCreateSet(linkedHashMap5, "action_parentId", new TableSchema.ColumnInfo(0, 1, "action_parentId", "TEXT", null, false));
        LinkedHashSet set5 = new LinkedHashSet();
        TableSchema tableSchema5 = new TableSchema("notifications", linkedHashMap5, keys5, set5);
        TableSchema found5 = TableSchema.TableSchemaReader.read(dbConnection, "notifications");
        if (!tableSchema5.equals(found5)) {
            return new Outcome(false, StringConcatHelper.concatMixed("notifications(com.dalnoren.sdk.data.local.entity.NotificationEntity).\n Expected:\n", tableSchema5, "\n Found:\n", found5));
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("id", new TableSchema.ColumnInfo(1, 1, "id", "TEXT", null, true));
        linkedHashMap6.put("parentId", new TableSchema.ColumnInfo(0, 1, "parentId", "TEXT", null, true));
        linkedHashMap6.put("createdAt", new TableSchema.ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
        linkedHashMap6.put("updatedAt", new TableSchema.ColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
        linkedHashMap6.put("localeLanguage", new TableSchema.ColumnInfo(0, 1, "localeLanguage", "TEXT", null, true));
        linkedHashMap6.put("userVoteId", new TableSchema.ColumnInfo(0, 1, "userVoteId", "TEXT", null, false));
        linkedHashMap6.put("status_value", new TableSchema.ColumnInfo(0, 1, "status_value", "TEXT", null, true));
        linkedHashMap6.put("status_reasons", new TableSchema.ColumnInfo(0, 1, "status_reasons", "TEXT", null, true));
        linkedHashMap6.put("author_userId", new TableSchema.ColumnInfo(0, 1, "author_userId", "TEXT", null, false));
        linkedHashMap6.put("author_nickname", new TableSchema.ColumnInfo(0, 1, "author_nickname", "TEXT", null, false));
        linkedHashMap6.put("author_avatarUrl", new TableSchema.ColumnInfo(0, 1, "author_avatarUrl", "TEXT", null, false));
        linkedHashMap6.put("author_tags", new TableSchema.ColumnInfo(0, 1, "author_tags", "TEXT", null, false));
        linkedHashMap6.put("author_gamificationLevelIndex", new TableSchema.ColumnInfo(0, 1, "author_gamificationLevelIndex", "INTEGER", null, false));
        linkedHashMap6.put("text_original_text", new TableSchema.ColumnInfo(0, 1, "text_original_text", "TEXT", null, true));
        linkedHashMap6.put("text_original_language", new TableSchema.ColumnInfo(0, 1, "text_original_language", "TEXT", null, true));
        linkedHashMap6.put("text_translated_text", new TableSchema.ColumnInfo(0, 1, "text_translated_text", "TEXT", null, false));
        linkedHashMap6.put("text_translated_language", new TableSchema.ColumnInfo(0, 1, "text_translated_language", "TEXT", null, false));
        linkedHashMap6.put("medias_images", new TableSchema.ColumnInfo(0, 1, "medias_images", "TEXT", null, false));
        linkedHashMap6.put("medias_video_name", new TableSchema.ColumnInfo(0, 1, "medias_video_name", "TEXT", null, false));
        linkedHashMap6.put("medias_video_contentType", new TableSchema.ColumnInfo(0, 1, "medias_video_contentType", "TEXT", null, false));
        linkedHashMap6.put("medias_video_width", new TableSchema.ColumnInfo(0, 1, "medias_video_width", "INTEGER", null, false));
        linkedHashMap6.put("medias_video_height", new TableSchema.ColumnInfo(0, 1, "medias_video_height", "INTEGER", null, false));
        linkedHashMap6.put("medias_video_size", new TableSchema.ColumnInfo(0, 1, "medias_video_size", "INTEGER", null, false));
        linkedHashMap6.put("medias_video_image_type", new TableSchema.ColumnInfo(0, 1, "medias_video_image_type", "TEXT", null, false));
        linkedHashMap6.put("medias_video_image_value", new TableSchema.ColumnInfo(0, 1, "medias_video_image_value", "TEXT", null, false));
        linkedHashMap6.put("poll_answers", new TableSchema.ColumnInfo(0, 1, "poll_answers", "TEXT", null, false));
        linkedHashMap6.put("comments_feeds_descendingId", new TableSchema.ColumnInfo(0, 1, "comments_feeds_descendingId", "TEXT", null, false));
        linkedHashMap6.put("comments_feeds_ascendingId", new TableSchema.ColumnInfo(0, 1, "comments_feeds_ascendingId", "TEXT", null, false));
        linkedHashMap6.put("counters_viewCount", new TableSchema.ColumnInfo(0, 1, "counters_viewCount", "INTEGER", null, true));
        linkedHashMap6.put("counters_commentCount", new TableSchema.ColumnInfo(0, 1, "counters_commentCount", "INTEGER", null, true));
        linkedHashMap6.put("counters_reactions", new TableSchema.ColumnInfo(0, 1, "counters_reactions", "TEXT", null, true));
        linkedHashMap6.put("counters_pollResults", new TableSchema.ColumnInfo(0, 1, "counters_pollResults", "TEXT", null, false));
        linkedHashMap6.put("reaction_unicode", new TableSchema.ColumnInfo(0, 1, "reaction_unicode", "TEXT", null, false));
        linkedHashMap6.put("reaction_id", new TableSchema.ColumnInfo(0, 1, "reaction_id", "TEXT", null, false));
        linkedHashMap6.put("client_object_id", new TableSchema.ColumnInfo(0, 1, "client_object_id", "TEXT", null, false));
        linkedHashMap6.put("client_object_catchPhrase_original_text", new TableSchema.ColumnInfo(0, 1, "client_object_catchPhrase_original_text", "TEXT", null, false));
        linkedHashMap6.put("client_object_catchPhrase_original_language", new TableSchema.ColumnInfo(0, 1, "client_object_catchPhrase_original_language", "TEXT", null, false));
        linkedHashMap6.put("client_object_catchPhrase_translated_text", new TableSchema.ColumnInfo(0, 1, "client_object_catchPhrase_translated_text", "TEXT", null, false));
        linkedHashMap6.put("client_object_catchPhrase_translated_language", new TableSchema.ColumnInfo(0, 1, "client_object_catchPhrase_translated_language", "TEXT", null, false));
        linkedHashMap6.put("client_object_ctaText_original_text", new TableSchema.ColumnInfo(0, 1, "client_object_ctaText_original_text", "TEXT", null, false));
        linkedHashMap6.put("client_object_ctaText_original_language", new TableSchema.ColumnInfo(0, 1, "client_object_ctaText_original_language", "TEXT", null, false));
        linkedHashMap6.put("client_object_ctaText_translated_text", new TableSchema.ColumnInfo(0, 1, "client_object_ctaText_translated_text", "TEXT", null, false));
        LinkedHashSet keys6 = ColumnMapHelper.putAndCreateSet(linkedHashMap6, "client_object_ctaText_translated_language", new TableSchema.ColumnInfo(0, 1, "client_object_ctaText_translated_language", "TEXT", null, false));
        LinkedHashSet set6 = new LinkedHashSet();
        TableSchema tableSchema6 = new TableSchema("posts", linkedHashMap6, keys6, set6);
        TableSchema found6 = TableSchema.TableSchemaReader.read(dbConnection, "posts");
        if (!tableSchema6.equals(found6)) {
            return new Outcome(false, StringConcatHelper.concatMixed("posts(com.dalnoren.sdk.data.local.entity.PostEntity).\n Expected:\n", tableSchema6, "\n Found:\n", found6));
        }
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("userId", new TableSchema.ColumnInfo(1, 1, "userId", "TEXT", null, true));
        // In public_profiles `nickname` is NOT NULL, while in current_user_profiles it is
        // nullable. Each block must keep its own table's rule.
        linkedHashMap7.put("nickname", new TableSchema.ColumnInfo(0, 1, "nickname", "TEXT", null, true));
        linkedHashMap7.put("avatarUrl", new TableSchema.ColumnInfo(0, 1, "avatarUrl", "TEXT", null, false));
        linkedHashMap7.put("bio", new TableSchema.ColumnInfo(0, 1, "bio", "TEXT", null, false));
        linkedHashMap7.put("createdAt", new TableSchema.ColumnInfo(0, 1, "createdAt", "INTEGER", null, false));
        linkedHashMap7.put("tags", new TableSchema.ColumnInfo(0, 1, "tags", "TEXT", null, true));
        linkedHashMap7.put("messageCount", new TableSchema.ColumnInfo(0, 1, "messageCount", "INTEGER", null, false));
        linkedHashMap7.put("gamificationLevelIndex", new TableSchema.ColumnInfo(0, 1, "gamificationLevelIndex", "INTEGER", null, false));
        linkedHashMap7.put("posts_feeds_descendingId", new TableSchema.ColumnInfo(0, 1, "posts_feeds_descendingId", "TEXT", null, false));
        LinkedHashSet keys7 = ColumnMapHelper.putAndCreateSet(linkedHashMap7, "posts_feeds_ascendingId", new TableSchema.ColumnInfo(0, 1, "posts_feeds_ascendingId", "TEXT", null, false));
        LinkedHashSet set7 = new LinkedHashSet();
        TableSchema tableSchema7 = new TableSchema("public_profiles", linkedHashMap7, keys7, set7);
        TableSchema found7 = TableSchema.TableSchemaReader.read(dbConnection, "public_profiles");
        if (!tableSchema7.equals(found7)) {
            return new Outcome(false, StringConcatHelper.concatMixed("public_profiles(com.dalnoren.sdk.data.local.entity.PublicProfileEntity).\n Expected:\n", tableSchema7, "\n Found:\n", found7));
        }
        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("id", new TableSchema.ColumnInfo(1, 1, "id", "TEXT", null, true));
        linkedHashMap8.put("parentId", new TableSchema.ColumnInfo(0, 1, "parentId", "TEXT", null, true));
        linkedHashMap8.put("createdAt", new TableSchema.ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
        linkedHashMap8.put("updatedAt", new TableSchema.ColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
        linkedHashMap8.put("localeLanguage", new TableSchema.ColumnInfo(0, 1, "localeLanguage", "TEXT", null, true));
        linkedHashMap8.put("status_value", new TableSchema.ColumnInfo(0, 1, "status_value", "TEXT", null, true));
        linkedHashMap8.put("status_reasons", new TableSchema.ColumnInfo(0, 1, "status_reasons", "TEXT", null, true));
        linkedHashMap8.put("author_userId", new TableSchema.ColumnInfo(0, 1, "author_userId", "TEXT", null, false));
        linkedHashMap8.put("author_nickname", new TableSchema.ColumnInfo(0, 1, "author_nickname", "TEXT", null, false));
        linkedHashMap8.put("author_avatarUrl", new TableSchema.ColumnInfo(0, 1, "author_avatarUrl", "TEXT", null, false));
        linkedHashMap8.put("author_tags", new TableSchema.ColumnInfo(0, 1, "author_tags", "TEXT", null, false));
        linkedHashMap8.put("author_gamificationLevelIndex", new TableSchema.ColumnInfo(0, 1, "author_gamificationLevelIndex", "INTEGER", null, false));
        linkedHashMap8.put("text_original_text", new TableSchema.ColumnInfo(0, 1, "text_original_text", "TEXT", null, true));
        linkedHashMap8.put("text_original_language", new TableSchema.ColumnInfo(0, 1, "text_original_language", "TEXT", null, true));
        linkedHashMap8.put("text_translated_text", new TableSchema.ColumnInfo(0, 1, "text_translated_text", "TEXT", null, false));
        linkedHashMap8.put("text_translated_language", new TableSchema.ColumnInfo(0, 1, "text_translated_language", "TEXT", null, false));
        linkedHashMap8.put("medias_images", new TableSchema.ColumnInfo(0, 1, "medias_images", "TEXT", null, false));
        linkedHashMap8.put("medias_video_name", new TableSchema.ColumnInfo(0, 1, "medias_video_name", "TEXT", null, false));
        linkedHashMap8.put("medias_video_contentType", new TableSchema.ColumnInfo(0, 1, "medias_video_contentType", "TEXT", null, false));
        linkedHashMap8.put("medias_video_width", new TableSchema.ColumnInfo(0, 1, "medias_video_width", "INTEGER", null, false));
        linkedHashMap8.put("medias_video_height", new TableSchema.ColumnInfo(0, 1, "medias_video_height", "INTEGER", null, false));
        linkedHashMap8.put("medias_video_size", new TableSchema.ColumnInfo(0, 1, "medias_video_size", "INTEGER", null, false));
        linkedHashMap8.put("medias_video_image_type", new TableSchema.ColumnInfo(0, 1, "medias_video_image_type", "TEXT", null, false));
        linkedHashMap8.put("medias_video_image_value", new TableSchema.ColumnInfo(0, 1, "medias_video_image_value", "TEXT", null, false));
        linkedHashMap8.put("counters_reactions", new TableSchema.ColumnInfo(0, 1, "counters_reactions", "TEXT", null, true));
        linkedHashMap8.put("reaction_unicode", new TableSchema.ColumnInfo(0, 1, "reaction_unicode", "TEXT", null, false));
        LinkedHashSet keys8 = ColumnMapHelper.putAndCreateSet(linkedHashMap8, "reaction_id", new TableSchema.ColumnInfo(0, 1, "reaction_id", "TEXT", null, false));
        LinkedHashSet set8 = new LinkedHashSet();
        TableSchema tableSchema8 = new TableSchema("replies", linkedHashMap8, keys8, set8);
        TableSchema found8 = TableSchema.TableSchemaReader.read(dbConnection, "replies");
        if (!tableSchema8.equals(found8)) {
            return new Outcome(false, StringConcatHelper.concatMixed("replies(com.dalnoren.sdk.data.local.entity.ReplyEntity).\n Expected:\n", tableSchema8, "\n Found:\n", found8));
        }
        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("id", new TableSchema.ColumnInfo(1, 1, "id", "TEXT", null, true));
        linkedHashMap9.put("label", new TableSchema.ColumnInfo(0, 1, "label", "TEXT", null, true));
        // root_feeds has only three columns, all NOT NULL, so `position` needs a value on every
        // row.
        LinkedHashSet keys9 = ColumnMapHelper.putAndCreateSet(linkedHashMap9, "position", new TableSchema.ColumnInfo(0, 1, "position", "INTEGER", null, true));
        LinkedHashSet set9 = new LinkedHashSet();
        TableSchema tableSchema9 = new TableSchema("root_feeds", linkedHashMap9, keys9, set9);
        TableSchema found9 = TableSchema.TableSchemaReader.read(dbConnection, "root_feeds");
        if (!tableSchema9.equals(found9)) {
            return new Outcome(false, StringConcatHelper.concatMixed("root_feeds(com.dalnoren.sdk.data.local.entity.RootFeedEntity).\n Expected:\n", tableSchema9, "\n Found:\n", found9));
        }
        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
        linkedHashMap10.put("id", new TableSchema.ColumnInfo(1, 1, "id", "TEXT", null, true));
        linkedHashMap10.put("parentId", new TableSchema.ColumnInfo(0, 1, "parentId", "TEXT", null, true));
        linkedHashMap10.put("createdAt", new TableSchema.ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
        linkedHashMap10.put("updatedAt", new TableSchema.ColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
        linkedHashMap10.put("localeLanguage", new TableSchema.ColumnInfo(0, 1, "localeLanguage", "TEXT", null, true));
        linkedHashMap10.put("name", new TableSchema.ColumnInfo(0, 1, "name", "TEXT", null, true));
        linkedHashMap10.put("description", new TableSchema.ColumnInfo(0, 1, "description", "TEXT", null, true));
        linkedHashMap10.put("status_value", new TableSchema.ColumnInfo(0, 1, "status_value", "TEXT", null, true));
        // In topics every column, `status_reasons` included, is NOT NULL, so every boolean in this
        // block is true.
        LinkedHashSet keys10 = ColumnMapHelper.putAndCreateSet(linkedHashMap10, "status_reasons", new TableSchema.ColumnInfo(0, 1, "status_reasons", "TEXT", null, true));
        LinkedHashSet set10 = new LinkedHashSet();
        TableSchema tableSchema10 = new TableSchema("topics", linkedHashMap10, keys10, set10);
        TableSchema found10 = TableSchema.TableSchemaReader.read(dbConnection, "topics");
        if (!tableSchema10.equals(found10)) {
            return new Outcome(false, StringConcatHelper.concatMixed("topics(com.dalnoren.sdk.data.local.entity.TopicEntity).\n Expected:\n", tableSchema10, "\n Found:\n", found10));
        }
        LinkedHashMap linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, true));
        linkedHashMap11.put("timestamp", new TableSchema.ColumnInfo(0, 1, "timestamp", "INTEGER", null, true));
        linkedHashMap11.put("appSessionId", new TableSchema.ColumnInfo(0, 1, "appSessionId", "TEXT", null, false));
        linkedHashMap11.put("octopusSessionId", new TableSchema.ColumnInfo(0, 1, "octopusSessionId", "TEXT", null, false));
        LinkedHashSet keys11 = ColumnMapHelper.putAndCreateSet(linkedHashMap11, "data", new TableSchema.ColumnInfo(0, 1, "data", "TEXT", null, true));
        LinkedHashSet set11 = new LinkedHashSet();
        TableSchema tableSchema11 = new TableSchema("tracker_events", linkedHashMap11, keys11, set11);
        TableSchema found11 = TableSchema.TableSchemaReader.read(dbConnection, "tracker_events");
        if (!tableSchema11.equals(found11)) {
            return new Outcome(false, StringConcatHelper.concatMixed("tracker_events(com.dalnoren.sdk.data.local.entity.TrackerEventEntity).\n Expected:\n", tableSchema11, "\n Found:\n", found11));
        }
        LinkedHashMap linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, true));
        linkedHashMap12.put("canAccessCommunity", new TableSchema.ColumnInfo(0, 1, "canAccessCommunity", "INTEGER", null, true));
        // `accessDeniedMessage` is the one nullable column of user_configs, and its boolean here
        // is false to match.
        LinkedHashSet keys12 = ColumnMapHelper.putAndCreateSet(linkedHashMap12, "accessDeniedMessage", new TableSchema.ColumnInfo(0, 1, "accessDeniedMessage", "TEXT", null, false));
        LinkedHashSet set12 = new LinkedHashSet();
        TableSchema tableSchema12 = new TableSchema("user_configs", linkedHashMap12, keys12, set12);
        TableSchema found12 = TableSchema.TableSchemaReader.read(dbConnection, "user_configs");
        if (!tableSchema12.equals(found12)) {
            return new Outcome(false, StringConcatHelper.concatMixed("user_configs(com.dalnoren.sdk.data.local.entity.UserConfigEntity).\n Expected:\n", tableSchema12, "\n Found:\n", found12));
        }
        // This is reached only when all twelve tables match. A table missing from this method is
        // never checked at all.
        return new Outcome(true, null);
    }
}
