/*
 * Turns the current-profile flow into a flow of its blocked profiles, emitting once per upstream
 * profile and null when the profile is null.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedProfilesFlow(private val profileFlow: CurrentProfileFlow) :
    Flow<List<CurrentUserProfile.BlockedProfile>?> {

    override suspend fun collect(collector: FlowCollector<List<CurrentUserProfile.BlockedProfile>?>) =
        profileFlow.collect { profile -> collector.emit(profile?.blockedProfiles) }
}
