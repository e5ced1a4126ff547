/*
 * Supplies the concrete database for the JalriliaDatabase base: it builds DAO objects on demand,
 * tells the framework which nine tables exist, and declares that no auto-migrations, migration
 * specs or type converters are needed. Each public getter reads one lazy field, which builds its
 * DAO with this database on first use, and casts the result to the interface the getter promises.
 * The getter names, field names and built classes do not line up one-to-one, so the pairings are
 * the ones written in each getter. The invalidation tracker and clearAllTables share one list of
 * table names, and each must be kept in step with the other.
 */
package com.jalrilia.api.helper.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DeviceRepository2
import unnamed.EntityRepository
import unnamed.EquipmentDao
import unnamed.FilterEntityDao
import unnamed.JalriliaEquipmentDaoImpl
import unnamed.JalriliaVideoDaoImpl
import unnamed.JalriliaDatabaseOpenDelegate
import unnamed.ProfileDao
import unnamed.ProfileRecordDao
import unnamed.RemoteDeviceDaoImpl
import unnamed.RemoteDeviceStore
import unnamed.SearchHistory
import unnamed.SectionDao
import unnamed.SensorSessionStore
import unnamed.SessionDaoImpl
import unnamed.SessionDataDaoImpl
import unnamed.SessionEvaluationDao
import unnamed.SessionSectionDao
import unnamed.TrackDataSource

/**
 * Each DAO field creates its DAO lazily; the getters below read the value and cast it to
 * the declared interface.
 */
class JalriliaDatabase_Impl : JalriliaDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so each DAO is built once even when first requested
     * from several threads, and later reads return that same instance.
     */
    val primaryDao = lazy { FilterEntityDao(this) }

    val profileDao = lazy { SessionDaoImpl(this) }

    val equipmentDao = lazy { SessionDataDaoImpl(this) }

    val sessionDao = lazy { ProfileDao(this) }

    val videoDao = lazy { JalriliaEquipmentDaoImpl(this) }

    val sessionEvaluationDao = lazy { SectionDao(this) }

    val sessionDataDao = lazy { RemoteDeviceDaoImpl(this) }

    val remoteDeviceDao = lazy { JalriliaVideoDaoImpl(this) }

    val sectionDao = lazy { SessionEvaluationDao(this) }

    /**
     * The `as` cast is checked at runtime, so if the built object does not implement the returned
     * interface, the first call throws ClassCastException rather than returning null.
     */
    override fun getSessionDao(): SearchHistory {
        return primaryDao.value as SearchHistory
    }

    override fun getActivityDao(): DeviceRepository2 {
        return sessionDao.value as DeviceRepository2
    }

    override fun getEquipmentDao(): RemoteDeviceStore {
        return sessionDataDao.value as RemoteDeviceStore
    }

    override fun getVideoDao(): SensorSessionStore {
        return profileDao.value as SensorSessionStore
    }

    override fun getFilterDao(): TrackDataSource {
        return equipmentDao.value as TrackDataSource
    }

    override fun getDisclaimerDao(): EntityRepository {
        return sectionDao.value as EntityRepository
    }

    override fun getProfileDao(): ProfileRecordDao {
        return remoteDeviceDao.value as ProfileRecordDao
    }

    override fun getRemoteDeviceDao(): EquipmentDao {
        return videoDao.value as EquipmentDao
    }

    override fun getSessionSectionDao(): SessionSectionDao {
        return sessionEvaluationDao.value as SessionSectionDao
    }

    /**
     * Returns a fresh empty list, so no automatic schema migrations are run, and the incoming spec
     * map is not read.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = java.util.ArrayList()
        return _autoMigrations
    }

    /**
     * An empty set means the builder must not be given any AutoMigrationSpec instances for this
     * database.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * The two empty maps mean no shadow tables and no views are tracked. Only the nine named
     * tables are observed, so queries on any other table are never invalidated.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(this, LinkedHashMap<String, String>(), LinkedHashMap<String, Set<String>>(), "FilterEntity","JalriliaProfile","JalriliaEquipment","JalriliaRemoteDevice","JalriliaSession","JalriliaSessionData","JalriliaVideo","JalriliaSessionSections","JalriliaSessionEvaluation")
    }

    /**
     * The open delegate creates, validates and migrates the schema when the database is opened, so
     * it must describe the same tables listed here.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        return JalriliaDatabaseOpenDelegate(this)
    }

    /**
     * Deletes rows from the same nine tables as the tracker. The false argument is Room's
     * hasForeignKeys flag, so no foreign-key handling is done during the clear.
     */
    override fun clearAllTables() {
        performClear(false, "FilterEntity", "JalriliaProfile", "JalriliaEquipment", "JalriliaRemoteDevice", "JalriliaSession", "JalriliaSessionData", "JalriliaVideo", "JalriliaSessionSections", "JalriliaSessionEvaluation")
    }

    /**
     * Every DAO interface maps to an empty list, so none of them needs a type converter class
     * supplied when the database is built.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        _typeConvertersMap[SearchHistory::class] = emptyList()
        _typeConvertersMap[SensorSessionStore::class] = emptyList()
        _typeConvertersMap[TrackDataSource::class] = emptyList()
        _typeConvertersMap[DeviceRepository2::class] = emptyList()
        _typeConvertersMap[EquipmentDao::class] = emptyList()
        _typeConvertersMap[SessionSectionDao::class] = emptyList()
        _typeConvertersMap[RemoteDeviceStore::class] = emptyList()
        _typeConvertersMap[ProfileRecordDao::class] = emptyList()
        _typeConvertersMap[EntityRepository::class] = emptyList()
        return _typeConvertersMap
    }
}
