package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Builds the notifications of the offline download service in one channel: a title from a string
 * resource (none for 0), the download's text, and a progress bar where a maximum is given.
 */
public final class VideoNotificationHelper {
    public final String channelId;

    public VideoNotificationHelper(Context context, String channelId) {
        this.channelId = channelId;
    }

    public Notification buildNotification(Context context, int smallIcon, String message, int titleStringId,
                                          int maxProgress, int currentProgress, boolean indeterminate,
                                          boolean ongoing, boolean showWhen) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon);
        builder.setContentTitle(titleStringId == 0 ? null : context.getResources().getString(titleStringId));
        builder.setStyle(message == null ? null : new NotificationCompat.BigTextStyle().bigText(message));
        builder.setProgress(maxProgress, currentProgress, indeterminate);
        builder.setOngoing(ongoing);
        builder.setShowWhen(showWhen);
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        return builder.build();
    }
}
