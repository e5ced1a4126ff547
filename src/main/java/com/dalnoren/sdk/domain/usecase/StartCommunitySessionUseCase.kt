/*
 * Starts a community session through the repository. On success it raises the persisted start
 * count and decides whether to show the gamification sheet. It also turns the returned
 * gamification actions into configured toasts, emits a CommunityStarted event and returns Success
 * wrapping a Result. On failure the repository's result is returned unchanged, with no count
 * change and no event.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository

class StartCommunitySessionUseCase(
    val sessionRepository: SessionRepository,
    val configRepository: CommunityConfigRepository,
    val preferenceRepository: PreferenceRepository,
    val octopusEvents: OctopusEvents
) {
    data class Result(
        val session: Sessions.Session.Community,
        val showGamificationSheet: Boolean,
        val gamificationToasts: List<Gamification.Toast>
    )

    suspend operator fun invoke(): OctopusResult<*, *> {
        val sessionResult = sessionRepository.startCommunitySession()
        if (sessionResult is OctopusResult.Success) {
            // The cast throws ClassCastException if a successful result carries any other data
            // type.
            val sessionResultData = sessionResult.data as SessionRepository.SessionStartResult
            // increase community start count
            preferenceRepository.communityStartCount += 1

            // The count is raised before the check, so a stored count of 2 becomes 3 and the third
            // successful start shows the sheet. This class never sets
            // hasDisplayedGamificationSheet, so the sheet stays due on every later start until
            // something else sets it.
            val activeCommunitySession = sessionResultData.session

            // if user has not been prompted with the gamification sheet AND user has visited community at least 3 times
            val showGamificationSheet = !preferenceRepository.hasDisplayedGamificationSheet && preferenceRepository.communityStartCount >= 3

            // Actions with no configured toast are dropped, and the rest keep their order.
            val gamificationToasts = sessionResultData.gamificationActions.mapNotNull { action ->
                configRepository.getGamificationToast(action)
            }

            val result = Result(
                session = activeCommunitySession,
                showGamificationSheet = showGamificationSheet,
                gamificationToasts = gamificationToasts
            )

            // The event carries the same session, flag and toasts as the returned Result.
            octopusEvents.emitEvent(OctopusEvents.Event.Session.CommunityStarted(activeCommunitySession, showGamificationSheet, gamificationToasts))

            return OctopusResult.Success(result)
        }

        return sessionResult
    }

}
