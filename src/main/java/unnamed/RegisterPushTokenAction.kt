/*
 * Sends the stored push token to the UserRepository resolved through the SDK's Koin.
 */
package unnamed

import com.dalnoren.sdk.domain.repository.UserRepository

class RegisterPushTokenAction(
    val token: String
) {
    suspend operator fun invoke() {
        OctopusSdk.koin().get<UserRepository>().registerPushNotificationsToken(token)
    }
}
