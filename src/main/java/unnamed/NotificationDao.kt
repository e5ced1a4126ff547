package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The `notifications` table; OctopusDatabase_Impl builds it as NotificationDaoImpl.
 */
interface NotificationDao {
    suspend fun insertAll(entities: ArrayList<NotificationEntity>)

    suspend fun clearAll()

    suspend fun markRead(ids: List<String>, isRead: Boolean)

    fun observeAll(): Flow<List<NotificationEntity>>

    suspend fun deleteByIds(ids: List<String>)
}
