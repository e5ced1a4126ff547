package unnamed;

import com.jalrilia.api.helper.MessagingServiceGeneric;

/**
 * Pairs a notification builder with a messaging service. Both fields are final and set once.
 */
public final class MessagingHolder2 {
    public final NotificationBuilder session;
    public final MessagingServiceGeneric messagingService;

    public MessagingHolder2(final NotificationBuilder session, final MessagingServiceGeneric messagingService) {
        this.session = session;
        this.messagingService = messagingService;
    }
}
