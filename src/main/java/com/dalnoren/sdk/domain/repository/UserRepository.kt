/*
 * Declares operations for the user, user config, push token, JWT and community access.
 * checkPushNotificationsToken links the stored-token getter to registration.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getUser(): User?

    suspend fun getUserConfig(): UserConfig?

    fun getUserConfigFlow(): Flow<UserConfig?>

    suspend fun getPushNotificationsToken(): String?

    suspend fun deleteUser()

    suspend fun registerPushNotificationsToken(token: String): OctopusResult<Unit, *>

    suspend fun updateJwt(jwt: String?)

    suspend fun checkPushNotificationsToken(): OctopusResult<*, *> {
        val token = getPushNotificationsToken()
        // With no stored token the check succeeds at once with Unit and sends nothing; otherwise
        // the registration result is returned as is.
        return token?.let { registerPushNotificationsToken(it) } ?: OctopusResult.Success(Unit)
    }

    suspend fun fetchCommunityAccess(): OctopusResult<*, *>

    suspend fun overrideCommunityAccess(hasAccess: Boolean): OctopusResult<Unit, CommunityConfigRepository.OverrideCommunityAccessError>
}
