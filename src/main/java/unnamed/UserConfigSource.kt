package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The `user_configs` table (one row); the flow carries the user config.
 */
interface UserConfigSource {
    suspend fun fetchUserConfig(entity: UserConfigEntity)

    suspend fun saveUserConfig(): UserConfigEntity?

    val userConfigFlow: Flow<UserConfigEntity?>
}
