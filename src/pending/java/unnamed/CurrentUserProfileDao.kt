package unnamed

import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity

interface CurrentUserProfileDao {
    /**
     * The suspend methods return Any?, so callers get no typed result.
     */
    suspend fun loadProfile(): Any?

    fun observeProfile(id: String): ac9

    suspend fun updateProfile(update: CurrentUserProfileEntity.Update): Any?

    suspend fun clearProfile()

    suspend fun updateSettings(settings: ProfileSettings): Any?

    suspend fun deleteProfile(userId: String): Any?

    fun observeCurrentProfile(): ac9

    suspend fun saveProfile(profile: CurrentUserProfileEntity): Any?
}
