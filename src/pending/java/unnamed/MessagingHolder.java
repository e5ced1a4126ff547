package unnamed;

import zendesk.messaging.android.push.DefaultMessagingService;

/**
 * Pairs a notification builder with the messaging service. Both are set once and final.
 */
public final class MessagingHolder {
    public final NotificationBuilder messagingNotificationFactory;
    public final DefaultMessagingService messagingService;

    public MessagingHolder(NotificationBuilder notificationBuilder, DefaultMessagingService defaultMessagingService) {
        this.messagingNotificationFactory = notificationBuilder;
        this.messagingService = defaultMessagingService;
    }
}
