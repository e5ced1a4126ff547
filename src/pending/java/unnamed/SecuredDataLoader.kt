/*
 * Reads the stored user, magic-link, client-profile and push-notification values from a key-value
 * store into one SecuredData. It then clears a named shared-preferences file. Each section is null
 * unless its required keys are present, while optional fields stay nullable. The clear runs only
 * after every read has finished.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import com.dalnoren.sdk.data.local.data.ClientUserData
import com.dalnoren.sdk.data.local.data.ImageData
import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.local.data.PushNotificationsData
import com.dalnoren.sdk.data.local.data.SecuredData
import com.dalnoren.sdk.data.local.data.UserData

class SecuredDataLoader(
    private val context: Context
) {

    fun load(store: DefaultKeyValueStore): SecuredData {
        val userId: String? = store.getString("user_id")
        val userAccessToken: String? = store.getString("user_jwt")

        // Both the id and the token must be present; either one alone gives null.
        val userData = if (userId != null && userAccessToken != null) {
            UserData(
                id = userId,
                jwt = userAccessToken
            )
        } else {
            null
        }
        val magicLinkRequestId: String? = store.getString("magic_link_request_id")
        val magicLinkRequestEmail: String? = store.getString("magic_link_request_email")
        // Both the request id and the email are needed; otherwise the section is null.
        val magicLinkData = if (magicLinkRequestId != null && magicLinkRequestEmail != null) {
            MagicLinkRequestData(
                id = magicLinkRequestId,
                email = magicLinkRequestEmail
            )
        } else {
            null
        }
        val clientUserId: String? = store.getString("client_user_id")
        val clientUserNickname: String? = store.getString("client_user_nickname")
        val clientUserBio: String? = store.getString("client_user_bio")
        val clientUserAvatarType: String? = store.getString("client_user_avatar_type")
        val clientUserAvatarValue: String? = store.getString("client_user_avatar_value")
        // valueOf throws on a stored type that is not a Type constant, and this ends load before
        // the preferences are cleared. A type with no value gets an empty string.
        val avatarImageData = clientUserAvatarType?.let {
            ImageData(
                type = ImageData.Type.valueOf(clientUserAvatarType),
                value = clientUserAvatarValue ?: ""
            )
        }
        // Only the id is required; nickname, bio and avatar may each be null inside the profile.
        val clientUserData = if (clientUserId != null) {
            ClientUserData(
                id = clientUserId,
                profile = ClientUserData.Profile(
                    nickname = clientUserNickname,
                    bio = clientUserBio,
                    avatar = avatarImageData
                )
            )
        } else {
            null
        }
        val pushNotificationToken: String? = store.getString("push_notifications_token")
        val pushNotificationServerToken: String? =
            store.getString("push_notifications_server_token")
        val pushNotificationServerInstallId: String? =
            store.getString("push_notifications_server_install_id")
        val pushNotificationServerUserId: String? =
            store.getString("push_notifications_server_user_id")
        val pushNotificationServerLanguage: String? =
            store.getString("push_notifications_server_language")
        // Only the device token is required; every server-side field may be null.
        val pushNotificationsData = if (pushNotificationToken != null) {
            PushNotificationsData(
                token = pushNotificationToken,
                serverToken = pushNotificationServerToken,
                serverInstallationId = pushNotificationServerInstallId,
                serverUserId = pushNotificationServerUserId,
                serverLanguage = pushNotificationServerLanguage
            )
        } else {
            null
        }
        val securedData = SecuredData(
            userData = userData,
            magicLinkRequestData = magicLinkData,
            clientUserData = clientUserData,
            pushNotificationsData = pushNotificationsData
        )

        // The old preferences are cleared once their values have been read.
        context.getSharedPreferences("octopus_secured_preferences", Context.MODE_PRIVATE).edit {
            // Runs after SecuredData is built, so any exception thrown earlier leaves the file's
            // contents in place.
            clear()
        }

        return securedData
    }
}
