/*
 * Holds an enabled flag and, when the feature flag and flavor allow, fetches an Octopus token and
 * hands each token to OctopusUserSyncCollector, which later drives that flag.
 */
package unnamed

import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OctopusTokenManager(
    val repository: HeartRateRepository,
    val config: StringFilter,
    val account: BaseContext
) {
    /**
     * Starts false and is written by NotificationBadgeCollector, while readers outside get the
     * read-only enabled view.
     */
    val enabledState = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = enabledState.asStateFlow()

    suspend fun syncOctopusUser(user: UserObject) {
        // Runs only with the flag on and the JALRILIA_MOBILE flavor. Otherwise the enabled state is
        // left untouched.
        if (!config.accepts("enable_octopus") || account.flavor != AppFlavor.JALRILIA_MOBILE) {
            return
        }
        try {
            repository.requestWithDefaults(repository.converter.getOctopusToken(), "fetchOctopusToken")
                .collect(OctopusUserSyncCollector(user, this))
        } catch (e: Exception) {
            // Failures are logged and not rethrown, so the caller returns normally.
            AppLogger.error("getUserOctopusToken failed: $e")
        }
    }
}
