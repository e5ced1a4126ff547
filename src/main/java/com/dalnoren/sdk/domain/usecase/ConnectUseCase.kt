/*
 * Connects a client user through the connection repository and, on success, pairs the resulting
 * connection state with an optional gamification toast looked up from the community config. A
 * failed connection is returned straight to the caller, so no toast lookup or event happens then.
 * When the new state carries a profile, a ProfileUpdated event with that profile and toast is
 * emitted before the result is returned.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository

class ConnectUseCase internal constructor(
    val connectionRepository: ConnectionRepository,
    val configRepository: CommunityConfigRepository,
    val octopusEvents: OctopusEvents
) {

    data class Result(
        val connectionState: ConnectionRepository.ConnectionState,
        val gamificationToast: Gamification.Toast?
    )

    suspend operator fun invoke(
        clientUser: ClientUser,
        tokenProvider: suspend () -> String?
    ): OctopusResult<Result, ClientUserError> {
        val connectResult = connectionRepository.connectUser(clientUser, tokenProvider)
        /**
         * A failure is returned as is, ending the flow before any config lookup or event.
         */
        val connectSuccess = when (connectResult) {
            is OctopusResult.Success -> connectResult
            is OctopusResult.Failure -> return connectResult
        }
        val connectionState = connectSuccess.data.connectionState
        val action = connectSuccess.data.profileUpdate?.gamificationAction
        /**
         * A missing profile update or action leaves the toast null without querying the config.
         */
        val gamificationToast = action?.let { configRepository.getGamificationToast(action) }
        val result = OctopusResult.Success(Result(connectionState, gamificationToast))
        val (state, toast) = result.data
        // Only notify listeners when the connection yields a profile
        val profile = state.profile
        if (profile != null) {
            octopusEvents.emitEvent(OctopusEvents.Event.ProfileUpdated(profile, toast))
        }
        return result
    }

}
