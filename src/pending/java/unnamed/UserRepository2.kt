package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Writes report their outcome as Result<Unit>. Reads return nullable values, so callers must
 * handle a missing user or list.
 */
interface UserRepository {
    suspend fun saveUsers(users: ArrayList<UserMate>): Result<Unit>

    suspend fun replaceUsers(users: List<UserMate>): Result<Unit>

    suspend fun updateItem(item: ReplyEntity): Result<Unit>

    suspend fun loadUser(userId: String): UserMate?

    suspend fun submitAction(action: ReplyEntity.CounterAction.User): Result<Unit>

    suspend fun deleteUsers(userIds: ArrayList<String>): Result<Unit>

    fun observeUser(userId: String): Flow<UserMate?>

    fun observeUsers(userIds: ArrayList<String>): Flow<ArrayList<UserMate>?>
}
