package com.dalnoren.sdk.data.local.database

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import unnamed.ClearTablesJob
import unnamed.CommunityConfigStore
import unnamed.CommunityConfigStoreImpl
import unnamed.CurrentUserProfileDao
import unnamed.CurrentUserProfileDaoImpl
import unnamed.MessageBatchSender
import unnamed.MessageBatchSenderImpl
import unnamed.NotificationDao
import unnamed.NotificationDaoImpl
import unnamed.OctopusDatabaseOpenDelegate
import unnamed.PostDataSource
import unnamed.PostDataSourceImpl
import unnamed.RemoteRepository
import unnamed.RemoteRepositoryImpl
import unnamed.SyncDataSource
import unnamed.SyncDataSourceImpl
import unnamed.TrackerEventSource
import unnamed.TrackerEventSourceImpl
import unnamed.UserConfigSource
import unnamed.UserConfigSourceImpl
import unnamed.UserRepository2
import unnamed.UserRepository2Impl
import unnamed.l8m
import unnamed.lhj
import unnamed.meb
import unnamed.zjj

@Suppress("UNCHECKED_CAST", "IGNORED_EXPECT_FUNCTION_AS_BOXED_CALLABLE_WARNING")
internal class OctopusDatabase_Impl : OctopusDatabase() {
  /**
   * Each DAO is built from this database inside its l8m block. The matching accessor below reads
   * it through .value and never constructs one itself.
   */
  private val _postDao : l8m<SyncDataSource> = l8m { SyncDataSourceImpl(this) }

  private val _feedDao : l8m<RemoteRepository> = l8m { RemoteRepositoryImpl(this) }

  private val _rootFeedDao : l8m<UserConfigSource> = l8m { UserConfigSourceImpl(this) }

  private val _commentDao : l8m<NotificationDao> = l8m { NotificationDaoImpl(this) }

  private val _notificationDao : l8m<PostDataSource> = l8m { PostDataSourceImpl(this) }

  private val _userDao : l8m<CommunityConfigStore> = l8m { CommunityConfigStoreImpl(this) }

  private val _topicDao : l8m<CurrentUserProfileDao> = l8m { CurrentUserProfileDaoImpl(this) }

  private val _trackerDao : l8m<UserRepository2> = l8m { UserRepository2Impl(this) }

  private val _replyDao : l8m<MessageBatchSender> = l8m { MessageBatchSenderImpl(this) }

  private val _configDao : l8m<TrackerEventSource> = l8m { TrackerEventSourceImpl(this) }

  override fun postDao(): SyncDataSource = _postDao.value

  override fun feedDao(): RemoteRepository = _feedDao.value

  override fun rootFeedDao(): UserConfigSource = _rootFeedDao.value

  override fun commentDao(): NotificationDao = _commentDao.value

  override fun notificationDao(): PostDataSource = _notificationDao.value

  override fun userDao(): CommunityConfigStore = _userDao.value

  override fun topicDao(): CurrentUserProfileDao = _topicDao.value

  override fun trackerDao(): UserRepository2 = _trackerDao.value

  override fun replyDao(): MessageBatchSender = _replyDao.value

  override fun configDao(): TrackerEventSource = _configDao.value

  // Clears every table of the database.
  override fun d() {
    // This list must name the same twelve tables passed to meb in f(); keep both in step with the
    // schema when a table is added or dropped.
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
    a()
    b()
    zjj.a(ClearTablesJob(this, tableNames, null))
  }

  /**
   * Returns a new empty list whatever map is passed, so nothing is taken from autoMigrationSpecs.
   */
  override fun e(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

  override fun f(): meb {
    // Both maps stay empty: the schema declares no shadow tables and no views.
    val shadowTablesMap = LinkedHashMap<String, Set<String>>()
    val viewTables = LinkedHashMap<String, Set<String>>()
    // These are the same twelve table names, in the same alphabetical order, as the list in d().
    return meb(this, shadowTablesMap, viewTables, "comments",
        "community_configs", "current_user_profiles", "feed_items", "notifications", "posts",
        "public_profiles", "replies", "root_feeds", "topics", "tracker_events", "user_configs")
  }

  override fun g(): lhj {
    // A new OctopusDatabaseOpenDelegate is created on every call, bound to this database.
    return OctopusDatabaseOpenDelegate(this)
  }

  override fun m(): Set<KClass<Any>> {
    // Always returns an empty set.
    val spec = LinkedHashSet<KClass<Any>>()
    return spec
  }

  override fun o(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    // There is one entry per DAO type returned by the accessors above, each with an empty list. A
    // new accessor needs its type added here.
    val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    map.put(SyncDataSource::class, emptyList())
    map.put(RemoteRepository::class, emptyList())
    map.put(UserConfigSource::class, emptyList())
    map.put(NotificationDao::class, emptyList())
    map.put(PostDataSource::class, emptyList())
    map.put(CommunityConfigStore::class, emptyList())
    map.put(CurrentUserProfileDao::class, emptyList())
    map.put(UserRepository2::class, emptyList())
    map.put(MessageBatchSender::class, emptyList())
    map.put(TrackerEventSource::class, emptyList())
    return map
  }
}
