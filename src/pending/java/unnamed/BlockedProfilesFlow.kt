/*
 * Exposes the blocked-profile lists of a current-profile flow: each collect call collects the
 * source once, wrapping the caller's collector in a ProfileCollector.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockedProfilesFlow(
  val source: CurrentProfileFlow
): Flow<List<CurrentUserProfile.BlockedProfile>?> {
  override suspend fun collect(collector: FlowCollector<List<CurrentUserProfile.BlockedProfile>?>) {
    source.collect(ProfileCollector(collector))
  }
}
