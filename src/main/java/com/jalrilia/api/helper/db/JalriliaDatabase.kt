package com.jalrilia.api.helper.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import unnamed.DeviceRepository2
import unnamed.EntityRepository
import unnamed.EquipmentDao
import unnamed.ProfileRecordDao
import unnamed.RemoteDeviceStore
import unnamed.SearchHistory
import unnamed.SensorSessionStore
import unnamed.SessionSectionDao
import unnamed.TrackDataSource

/**
 * The app's Room database (schema version 34, nine tables); Room generates JalriliaDatabase_Impl.
 */
abstract class JalriliaDatabase : RoomDatabase() {
    abstract fun getSessionDao(): SearchHistory

    abstract fun getActivityDao(): DeviceRepository2

    abstract fun getEquipmentDao(): RemoteDeviceStore

    abstract fun getVideoDao(): SensorSessionStore

    abstract fun getFilterDao(): TrackDataSource

    abstract fun getDisclaimerDao(): EntityRepository

    abstract fun getProfileDao(): ProfileRecordDao

    abstract fun getRemoteDeviceDao(): EquipmentDao

    abstract fun getSessionSectionDao(): SessionSectionDao

    /** Called by the open delegate once the schema is in place. */
    fun initialize(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        @Volatile
        private var instance: JalriliaDatabase? = null

        /** The one database of the process; its callers read and write from the main thread too. */
        @JvmStatic
        fun getInstance(context: Context): JalriliaDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, JalriliaDatabase::class.java, "jalrilia.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
