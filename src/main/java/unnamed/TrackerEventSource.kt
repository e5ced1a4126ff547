package unnamed

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity

/**
 * The `tracker_events` table; OctopusDatabase_Impl builds it as TrackerEventDao.
 */
interface TrackerEventSource {
    suspend fun saveEvent(event: TrackerEventEntity)

    suspend fun deleteOld(): List<TrackerEventEntity>

    suspend fun saveEvents(events: List<TrackerEventEntity>)
}
