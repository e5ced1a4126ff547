package com.jalrilia.api.helper.db

import kotlin.reflect.KClass
import unnamed.DeviceRepository2
import unnamed.EntityRepository
import unnamed.EquipmentDao
import unnamed.JalriliaDatabaseOpenDelegate
import unnamed.KoinLazy
import unnamed.ModeSwitchAction
import unnamed.ProfileRecordDao
import unnamed.RemoteDeviceStore
import unnamed.SearchHistory
import unnamed.SensorSessionStore
import unnamed.SessionSectionDao
import unnamed.TrackDataSource
import unnamed.PrimaryDaoFactory
import unnamed.ProfileDaoFactory
import unnamed.SessionDaoFactory
import unnamed.VideoDaoFactory
import unnamed.SessionEvaluationDaoFactory
import unnamed.SessionDataDaoFactory
import unnamed.RemoteDeviceDaoFactory
import unnamed.SectionDaoFactory
import unnamed.lhj
import unnamed.meb

/**
 * Each DAO field wraps its factory in KoinLazy; the getters below read the value and cast it to
 * the declared interface.
 */
class JalriliaDatabase_Impl : JalriliaDatabase() {
    val primaryDao = KoinLazy(PrimaryDaoFactory(this, 1))

    val profileDao = KoinLazy(ProfileDaoFactory(this, 1))

    val equipmentDao = KoinLazy(ModeSwitchAction(this, 2))

    val sessionDao = KoinLazy(SessionDaoFactory(this, 1))

    val videoDao = KoinLazy(VideoDaoFactory(this, 1))

    val sessionEvaluationDao = KoinLazy(SessionEvaluationDaoFactory(this, 2))

    val sessionDataDao = KoinLazy(SessionDataDaoFactory(this, 1))

    val remoteDeviceDao = KoinLazy(RemoteDeviceDaoFactory(this, 0))

    val sectionDao = KoinLazy(SectionDaoFactory(this, 0))

    /**
     * Each getter's field is fixed only by its cast; if that value is not of the declared
     * interface, the call throws ClassCastException.
     */
    override fun getSessionDao(): SearchHistory {
        return primaryDao.getValue() as SearchHistory
    }

    override fun getActivityDao(): DeviceRepository2 {
        return sessionDao.getValue() as DeviceRepository2
    }

    override fun getEquipmentDao(): RemoteDeviceStore {
        return sessionDataDao.getValue() as RemoteDeviceStore
    }

    override fun getVideoDao(): SensorSessionStore {
        return profileDao.getValue() as SensorSessionStore
    }

    override fun getFilterDao(): TrackDataSource {
        return equipmentDao.getValue() as TrackDataSource
    }

    override fun getDisclaimerDao(): EntityRepository {
        return sectionDao.getValue() as EntityRepository
    }

    override fun getProfileDao(): ProfileRecordDao {
        return remoteDeviceDao.getValue() as ProfileRecordDao
    }

    override fun getRemoteDeviceDao(): EquipmentDao {
        return videoDao.getValue() as EquipmentDao
    }

    override fun getSessionSectionDao(): SessionSectionDao {
        return sessionEvaluationDao.getValue() as SessionSectionDao
    }

    /**
     * No automatic migrations are registered; the spec map argument is ignored and a new empty
     * list is returned on every call.
     */
    override fun e(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
        val _autoMigrations: MutableList<Any> = java.util.ArrayList()
        return _autoMigrations
    }

    /**
     * No auto-migration spec classes are declared, so this is always an empty set.
     */
    override fun m(): Set<KClass<Any>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<Any>> = LinkedHashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * Lists the nine table names, passed along with two empty maps.
     */
    override fun f(): meb {
        return meb(this, LinkedHashMap<String, Set<String>>(), LinkedHashMap<String, Set<String>>(), "FilterEntity","JalriliaProfile","JalriliaEquipment","JalriliaRemoteDevice","JalriliaSession","JalriliaSessionData","JalriliaVideo","JalriliaSessionSections","JalriliaSessionEvaluation")
    }

    override fun g(): lhj {
        return JalriliaDatabaseOpenDelegate(this)
    }

    /**
     * Keys every DAO interface returned by the getters above, each mapped to an empty list of
     * converter classes.
     */
    override fun o(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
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
