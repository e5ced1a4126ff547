/*
 * For each token received, connects the given app user to the Octopus SDK, then requests a badge
 * refresh and streams the profile's unseen notification count into the manager's enabled flag. The
 * connect result is only logged, and the badge work runs whatever that result is.
 */
package unnamed

import com.jalrilia.training.user.UserObject
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class OctopusUserSyncCollector(
    private val user: UserObject,
    private val manager: OctopusTokenManager
) : FlowCollector<Token> {

    suspend fun handleUserUpdate(token: Token) {
        // A null avatar URL leaves the profile without an image, and the user id is sent as text.
        val avatarImage = user.avatarUrl?.let { Image.Remote(it) }
        val clientUser = ClientUser(
            user.id.toString(),
            ClientUser.Profile(user.username, null, avatarImage)
        )

        val result = OctopusSdk.connect(clientUser, TokenFetchLambda(token))

        OctopusSdk.koin().get<ProfileRepository>()
            .fetchNotificationsBadge()
        val profileFlow: Flow<CurrentUserProfile?> =
            OctopusSdk.koin().get<ProfileRepository>().getProfileFlow()
        // A missing profile counts as 0, and repeated counts are skipped, so the flag is written
        // only when the count changes.
        profileFlow.map { it?.notSeenNotificationsCount ?: 0 }.distinctUntilChanged()
            .collect(NotificationBadgeCollector(manager))

        // This logging runs only once the profile collection above returns.
        when (result) {
            is OctopusResult.Success -> AppLogger.info("Octopus connexion success")
            is OctopusResult.Failure -> {
                AppLogger.error("Octopus connexion failed : $result")
            }
        }
    }

    override suspend fun emit(value: Token) {
        handleUserUpdate(value)
    }
}
