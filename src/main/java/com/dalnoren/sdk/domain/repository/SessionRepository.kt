/*
 * Defines the session lifecycle for three scopes (app, community and Octopus), each with get,
 * start and stop calls, plus one shared keep-alive update. Gamification display tracking lives
 * inside the community session. hasDisplayedGamification reads it and returns false when there is
 * no community session. setGamificationDisplayed writes it through updateCommunitySession, so both
 * depend on that session existing.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.network.OctopusResult

interface SessionRepository {
    data class SessionStartResult(val session: Sessions.Session.Community, val gamificationActions: List<Gamification.Action>)

    suspend fun getAppSession(): Sessions.Session.App?

    suspend fun getCommunitySession(): Sessions.Session.Community?

    suspend fun getOctopusSession(): Sessions.Session.Octopus?

    suspend fun hasDisplayedGamification(action: Gamification.Action): Boolean = getCommunitySession()?.displayedGamification?.contains(action) ?: false

    suspend fun startCommunitySession(): OctopusResult<SessionRepository.SessionStartResult?, *>

    suspend fun startAppSession(): Sessions.Session.App

    suspend fun startOctopusSession(): Sessions.Session.Octopus

    suspend fun updateSessionsLastAlive()

    /**
     * endTime defaults to the current wall-clock milliseconds, read at each call, so callers pass
     * a value only to record a different stop time; the same default applies to the app and
     * Octopus stops below.
     */
    suspend fun stopCommunitySession(endTime: Long = System.currentTimeMillis()): Sessions.Session.Community

    suspend fun stopAppSession(endTime: Long = System.currentTimeMillis()): Sessions.Session.App

    suspend fun stopOctopusSession(endTime: Long = System.currentTimeMillis()): Sessions.Session.Octopus

    suspend fun updateCommunitySession(transform: (Sessions.Session.Community?) -> Sessions.Session.Community?): Sessions.Session.Community

    suspend fun setGamificationDisplayed(action: Gamification.Action) {
        // With no community session the lambda yields null; otherwise it returns a copy whose
        // displayedGamification has the action added.
        updateCommunitySession { community ->
            community?.copy(
                displayedGamification = community.displayedGamification.plus(action)
            )
        }
    }
}
