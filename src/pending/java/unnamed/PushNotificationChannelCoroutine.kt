/*
 * Shows a messaging push notification for data when a notification formatter has been configured,
 * building it on the service with a fixed channel id; without a formatter no notification is
 * shown.
 */
package unnamed

import androidx.core.app.NotificationCompat
import zendesk.messaging.android.push.DefaultMessagingService

suspend fun pushNotificationChannelCoroutine(service: DefaultMessagingService, data: Map<String, String>) {
	val formatter = MessagingPushConfig.formatter
	if (formatter != null) {
		val holder = MessagingHolder(NotificationCompat.Builder(service, "MESSAGING_NOTIFICATION_CHANNEL_ID"), service)
		formatter.showNotification(service, data, holder, MessagingPushConfig.notificationOption, ActionHandler(1))
	} else {
		MessagingLogger.level
	}
}
