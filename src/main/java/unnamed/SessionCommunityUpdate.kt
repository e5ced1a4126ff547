/*
 * A suspendable transform that returns a copy of the given SessionsData with communitySession
 * replaced by what the selector computes from that same input.
 */
package unnamed

import com.dalnoren.sdk.data.local.data.SessionsData

class SessionCommunityUpdate(private val communitySelector: (SessionsData) -> SessionsData.SessionData.Community) :
    suspend (SessionsData) -> SessionsData {
    override suspend fun invoke(sessionsData: SessionsData): SessionsData {
        return sessionsData.copy(communitySession = communitySelector(sessionsData))
    }
}
