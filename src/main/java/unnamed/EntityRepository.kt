/*
 * Contract for looking up, storing, updating, deleting and listing JalriliaSessionEvaluation
 * records by Long id. Writes suspend and return an untyped result. getRoot exposes the records as
 * a Flow of lists.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface EntityRepository {

    fun requireEntityById(id: Long?): JalriliaSessionEvaluation?

    fun findEntityById(id: Long?): JalriliaSessionEvaluation?

    fun getEntityById(id: Long?): JalriliaSessionEvaluation?

    fun getIdOf(entity: JalriliaSessionEvaluation): Long

    suspend fun insertEntity(entity: JalriliaSessionEvaluation): Any?

    suspend fun saveEntity(entity: JalriliaSessionEvaluation): Any?

    suspend fun deleteById(id: Long): Any?

    suspend fun updateById(id: Long): Any?

    suspend fun fetchChildren(id: Long): Any?

    fun getRoot(): Flow<List<JalriliaSessionEvaluation>>
}
