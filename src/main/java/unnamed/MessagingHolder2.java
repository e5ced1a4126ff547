/*
 * Bundles a notification builder with a messaging service so the two travel together as one value;
 * the constructor only stores both references in final fields.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import com.jalrilia.api.helper.MessagingServiceGeneric;

public final class MessagingHolder2 {
    public final NotificationCompat.Builder session;
    public final MessagingServiceGeneric messagingService;

    public MessagingHolder2(final NotificationCompat.Builder session, final MessagingServiceGeneric messagingService) {
        this.session = session;
        this.messagingService = messagingService;
    }
}
