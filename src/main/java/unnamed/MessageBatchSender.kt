package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The `topics` table; OctopusDatabase_Impl builds it as TopicDao.
 */
interface MessageBatchSender {
    /**
     * prepareBatch always completes before sendItems starts; implementers supply the two steps.
     */
    suspend fun sendBatch(messages: ArrayList<TopicEntity>) {
        prepareBatch()
        sendItems(messages)
    }

    suspend fun sendItems(messages: List<TopicEntity>)

    suspend fun prepareBatch()

    fun getStatus(): Flow<List<TopicEntity>>
}
