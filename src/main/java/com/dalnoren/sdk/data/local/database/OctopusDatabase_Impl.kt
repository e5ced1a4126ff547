/*
 * Implements the database: each of the ten accessors hands out one DAO object, built on first use
 * from this database. The remaining overrides tell Room which tables exist, how to clear and
 * observe them, and that no auto migrations or converter classes are required. The twelve table
 * names appear twice, in clearAllTables and in createInvalidationTracker, and the two lists must
 * stay identical so that clearing and change notification cover the same tables. Opening goes
 * through the delegate from createOpenDelegate, and replyDaoLazy has to run on the opened
 * connection before invalidation tracking is started.
 */
package com.dalnoren.sdk.data.local.database

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.CommunityConfigStore
import unnamed.CommunityConfigStoreImpl
import unnamed.CurrentUserProfileDao
import unnamed.UserProfileDaoImpl
import unnamed.MessageBatchSender
import unnamed.TopicDao
import unnamed.NotificationDao
import unnamed.NotificationDaoImpl
import unnamed.OctopusDatabaseSchemaCallback
import unnamed.PostDataSource
import unnamed.ContentDaoImpl
import unnamed.RemoteRepository
import unnamed.FeedStore
import unnamed.SyncDataSource
import unnamed.CommentDaoImpl
import unnamed.TrackerEventSource
import unnamed.TrackerEventDao
import unnamed.UserConfigSource
import unnamed.UserConfigRepository
import unnamed.ReplyDao
import unnamed.ReplyDao_Impl

@Suppress("UNCHECKED_CAST", "IGNORED_EXPECT_FUNCTION_AS_BOXED_CALLABLE_WARNING")
class OctopusDatabase_Impl : OctopusDatabase() {
  /**
   * Built on the first postDao call and then reused. Kotlin's default lazy mode is synchronized,
   * so two threads calling at once still get one shared instance. Every field below follows the
   * same pattern.
   */
  private val _postDao : Lazy<SyncDataSource> = lazy { CommentDaoImpl(this) }

  private val _feedDao : Lazy<RemoteRepository> = lazy { FeedStore(this) }

  private val _rootFeedDao : Lazy<UserConfigSource> = lazy { UserConfigRepository(this) }

  private val _commentDao : Lazy<NotificationDao> = lazy { NotificationDaoImpl(this) }

  private val _notificationDao : Lazy<PostDataSource> = lazy { ContentDaoImpl(this) }

  private val _userDao : Lazy<CommunityConfigStore> = lazy { CommunityConfigStoreImpl(this) }

  private val _topicDao : Lazy<CurrentUserProfileDao> = lazy { UserProfileDaoImpl(this) }

  private val _trackerDao : Lazy<ReplyDao> = lazy { ReplyDao_Impl(this) }

  private val _replyDao : Lazy<MessageBatchSender> = lazy { TopicDao(this) }

  private val _configDao : Lazy<TrackerEventSource> = lazy { TrackerEventDao(this) }

  override fun postDao(): SyncDataSource = _postDao.value

  override fun feedDao(): RemoteRepository = _feedDao.value

  override fun rootFeedDao(): UserConfigSource = _rootFeedDao.value

  override fun commentDao(): NotificationDao = _commentDao.value

  override fun notificationDao(): PostDataSource = _notificationDao.value

  override fun userDao(): CommunityConfigStore = _userDao.value

  override fun topicDao(): CurrentUserProfileDao = _topicDao.value

  override fun trackerDao(): ReplyDao = _trackerDao.value

  override fun replyDao(): MessageBatchSender = _replyDao.value

  override fun configDao(): TrackerEventSource = _configDao.value

  // Clears every table of the database.
  override fun clearAllTables() {
    // This must list the same twelve tables passed to the invalidation tracker. A table left out
    // here keeps its rows after clearing.
    val tableNames = arrayOf<String>("comments",
        "community_configs",
        "current_user_profiles",
        "feed_items",
        "notifications",
        "posts",
        "public_profiles",
        "replies",
        "root_feeds",
        "topics",
        "tracker_events",
        "user_configs")
    // The spread operator hands the array to performClear as its vararg list of table names, and
    // false is passed for the flag before it. Tables are cleared by name, so renaming a table
    // means updating this array too.
    super.performClear(false, *tableNames)
  }

  /**
   * A new empty list is returned on every call. No auto migrations exist, so the spec map is never
   * read.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList<Migration>()

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables and no views, so both maps stay empty and only the twelve named
    // tables are observed.
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, Set<String>>()
    // A write to any listed table notifies observers of that table. A table missing from this list
    // would never trigger change notifications.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "comments",
        "community_configs", "current_user_profiles", "feed_items", "notifications", "posts",
        "public_profiles", "replies", "root_feeds", "topics", "tracker_events", "user_configs")
  }

  /**
   * Called by the open delegate when the database opens: starts the invalidation tracker on the
   * connection.
   */
  fun replyDaoLazy(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // This passes the database itself so the delegate can reach it while opening. A new delegate
    // object is built on each call.
    return OctopusDatabaseSchemaCallback(this)
  }

  /**
   * The set is empty, so no auto-migration spec has to be supplied when the database is built.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val spec = LinkedHashSet<KClass<out AutoMigrationSpec>>()
    return spec
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Each of the ten DAO types maps to an empty list, meaning none of them declares a required
    // type converter class. LinkedHashMap keeps the insertion order shown.
    val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    map.put(SyncDataSource::class, emptyList())
    map.put(RemoteRepository::class, emptyList())
    map.put(UserConfigSource::class, emptyList())
    map.put(NotificationDao::class, emptyList())
    map.put(PostDataSource::class, emptyList())
    map.put(CommunityConfigStore::class, emptyList())
    map.put(CurrentUserProfileDao::class, emptyList())
    map.put(ReplyDao::class, emptyList())
    map.put(MessageBatchSender::class, emptyList())
    map.put(TrackerEventSource::class, emptyList())
    return map
  }
}
