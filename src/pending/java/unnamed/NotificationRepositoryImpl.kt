/*
 * Keeps notification settings and notifications in in-memory state flows. The fetch methods read
 * the current values and the setters replace or map them. The flow getters expose the same flows
 * read-only, so setter changes reach anyone collecting them.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NotificationRepositoryImpl : NotificationRepository {
  /**
   * Starts as Settings.Notifications(true) until setNotificationsSettings replaces it.
   */
  private val _settings = MutableStateFlow<Settings.Notifications>(Settings.Notifications(true))
  private val _notifications = MutableStateFlow<List<Notification>>(emptyList())

  override fun getNotificationsSettingsFlow(): Flow<Settings.Notifications> = _settings.asStateFlow()

  override fun getNotificationsFlow(): Flow<List<Notification>> = _notifications.asStateFlow()

  override suspend fun fetchNotificationsSettings(): OctopusResult<Settings.Notifications, Unit> {
    return OctopusResult.Success(_settings.value)
  }

  override suspend fun fetchNotifications(forceRefresh: Boolean): OctopusResult<List<Notification>, Unit> {
    return OctopusResult.Success(_notifications.value)
  }

  override suspend fun setNotificationsSettings(notifications: Settings.Notifications): OctopusResult<Settings.Notifications, Unit> {
    // Returns the passed value, which is now what the settings flow holds.
    _settings.update { notifications }
    return OctopusResult.Success(notifications)
  }

  override suspend fun markAsRead(notifications: List<Notification>, isRead: Boolean): OctopusResult<Unit, Unit> {
    // Entries are matched with equals: held [A, B] and given [B] gives [A, B with isRead set];
    // given entries that are not held are ignored.
    _notifications.update { currentList ->
      currentList.map { notification ->
        if (notifications.contains(notification)) notification.copy(isRead = isRead)
        else notification
      }
    }
    return OctopusResult.Success(Unit)
  }

  override suspend fun deleteNotifications() {
  }
}
