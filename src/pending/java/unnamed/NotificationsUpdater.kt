/*
 * Settings transform that takes emailNotifications from the fetched model, resets unreadCount to 0
 * and sets lastUpdate to the current epoch milliseconds, keeping other settings unchanged.
 */
package unnamed

import com.jalrilia.api.helper.model.me.NotificationsModel
import java.util.Date

class NotificationsUpdater(
  private val value: NotificationsModel
) : suspend (ApplicationSettings) -> ApplicationSettings {
  override suspend operator fun invoke(item: ApplicationSettings): ApplicationSettings {
    return item.copy(
      notificationsSettings = item.notificationsSettings.copy(
        emailNotifications = value.emailNotifications,
        unreadCount = 0L,
        lastUpdate = Date().time
      )
    )
  }
}
