/*
 * Holds, in final fields set once by the constructor, a NotificationCompat.Builder and a
 * DefaultMessagingService; messagingNotificationFactory holds the builder.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import zendesk.messaging.android.push.DefaultMessagingService;

public final class MessagingHolder {
    public final NotificationCompat.Builder messagingNotificationFactory;
    public final DefaultMessagingService messagingService;

    public MessagingHolder(NotificationCompat.Builder notificationBuilder, DefaultMessagingService defaultMessagingService) {
        this.messagingNotificationFactory = notificationBuilder;
        this.messagingService = defaultMessagingService;
    }
}
