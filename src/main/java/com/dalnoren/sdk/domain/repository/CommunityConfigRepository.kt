/*
 * Contract for fetching, reading, observing and resetting the community configuration, with
 * default methods that derive gamification settings, points and toasts from the current config.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import kotlinx.coroutines.flow.Flow

interface CommunityConfigRepository {

    val communityConfigFlow: Flow<CommunityConfig?>

    suspend fun fetchCommunityConfig(): OctopusResult<*, *>
    suspend fun getCommunityConfig(): CommunityConfig?
    suspend fun resetOctopus()

    /**
     * Null when no config is available, since the safe call stops at a missing config; the points
     * and toast helpers below build on this result.
     */
    suspend fun getGamificationConfig(): CommunityConfig.Gamification? =
        getCommunityConfig()?.gamification

    /**
     * If the gamification field doesn't exist in the config, return null
     */
    suspend fun getGamificationPoints(action: Gamification.Action): CommunityConfig.Gamification.Points? =
        getGamificationConfig()?.getPoints(action)

    /**
     * If the gamification field doesn't exist in the config, return null
     */
    suspend fun getGamificationToast(action: Gamification.Action): Gamification.Toast? =
        getGamificationConfig()?.getToast(action)

    sealed interface OverrideCommunityAccessError : ServerError {
        // The only declared case, carrying just a message.
        data class Unknown(override val errorMessage: String) : OverrideCommunityAccessError
    }
}
