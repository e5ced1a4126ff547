/*
 * Pairs the notification remote client with the async loading state of a notification.
 */
package unnamed

import com.jalrilia.AsyncState

data class NotificationState(
    val notificationServiceSocket: RemoteClient,
    val notification: AsyncState<Notification2>
)
