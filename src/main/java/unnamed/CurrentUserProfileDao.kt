/*
 * Declares suspend and Flow-based operations for loading, observing, saving, updating, clearing
 * and deleting a stored profile; only the two observe methods return Flow streams, and the rest
 * suspend until done.
 */
package unnamed

import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import kotlinx.coroutines.flow.Flow

interface CurrentUserProfileDao {
    suspend fun loadProfile(): CurrentUserProfileEntity?

    fun observeProfile(id: String): Flow<OtherUserProfileEntity?>

    suspend fun updateProfile(update: OtherUserProfileEntity)

    suspend fun clearProfile()

    suspend fun updateSettings(settings: CurrentUserProfileEntity.NotSeenNotificationsCountUpdate)

    suspend fun deleteProfile(userId: String)

    fun observeCurrentProfile(): Flow<CurrentUserProfileEntity?>

    suspend fun saveProfile(profile: CurrentUserProfileEntity)
}
