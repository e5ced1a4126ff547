/*
 * Receives current-profile values and passes only their blocked-profile list downstream, emitting
 * null whenever the profile itself is null.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(
  val downstream: FlowCollector<List<CurrentUserProfile.BlockedProfile>?>
): FlowCollector<CurrentUserProfile?> {
  override suspend fun emit(value: CurrentUserProfile?) {
    downstream.emit(value?.blockedProfiles)
  }
}
