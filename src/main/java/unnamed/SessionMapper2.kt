/*
 * Copies each stored session kind (App, Octopus, Community) field by field into its domain
 * counterpart, and only the Community kind back from domain to stored. The mapper holds no state.
 * Named arguments pair the fields by name, so the differing parameter orders (Octopus and
 * Community list lastAliveTime before stopTime) do not matter.
 */
package unnamed

import com.dalnoren.sdk.data.local.data.SessionsData.SessionData
import com.dalnoren.sdk.domain.model.Sessions

/**
 * Maps the stored sessions to the domain's and back.
 */
class SessionMapper2 {
    /**
     * The App kind carries toggledTranslations and no parent session id.
     */
    fun mapApp(data: SessionData.App) = Sessions.Session.App(
        id = data.id,
        startTime = data.startTime,
        stopTime = data.stopTime,
        lastAliveTime = data.lastAliveTime,
        isFirstSession = data.isFirstSession,
        toggledTranslations = data.toggledTranslations,
    )

    fun mapOctopus(data: SessionData.Octopus) = Sessions.Session.Octopus(
        id = data.id,
        startTime = data.startTime,
        lastAliveTime = data.lastAliveTime,
        stopTime = data.stopTime,
        isFirstSession = data.isFirstSession,
        appSessionId = data.appSessionId,
    )

    /**
     * A Community session points at both its app session and its octopus session.
     */
    fun mapCommunity(data: SessionData.Community) = Sessions.Session.Community(
        id = data.id,
        startTime = data.startTime,
        lastAliveTime = data.lastAliveTime,
        stopTime = data.stopTime,
        isFirstSession = data.isFirstSession,
        appSessionId = data.appSessionId,
        octopusSessionId = data.octopusSessionId,
        displayedGamification = data.displayedGamification,
    )

    /**
     * The only reverse mapping: it writes back the same eight fields that mapCommunity reads, so a
     * stored community session that goes to the domain and back keeps every field.
     */
    fun mapCommunityData(session: Sessions.Session.Community) = SessionData.Community(
        id = session.id,
        isFirstSession = session.isFirstSession,
        startTime = session.startTime,
        lastAliveTime = session.lastAliveTime,
        stopTime = session.stopTime,
        appSessionId = session.appSessionId,
        octopusSessionId = session.octopusSessionId,
        displayedGamification = session.displayedGamification,
    )
}
