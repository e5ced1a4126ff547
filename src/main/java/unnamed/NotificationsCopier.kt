/*
 * Copies the current NotificationsModel from a ValueHolder into a Compose MutableState that
 * readers observe.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.api.helper.model.me.NotificationsModel

internal suspend fun NotificationsCopier(
    user: ValueHolder<NotificationsModel>,
    notifications: MutableState<NotificationsModel>
) {
    notifications.value = user.value
}
