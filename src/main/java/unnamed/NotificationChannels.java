/*
 * Sets up downloads. createDownloadChannel registers a channel with id "download_channel" on API
 * 26 and later, then returns a VideoNotificationHelper bound to that id on every API level.
 * getDatabaseProvider builds a StandaloneDatabaseProvider on the application context rather than
 * on the given context. The getClass calls act as null checks: a null string or service throws
 * NullPointerException.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.media3.database.StandaloneDatabaseProvider;

import com.jalrilia.training.Hilt_Jalrilia;
import com.jalrilia.training.R;

public final class NotificationChannels {
    public static final NotificationChannels INSTANCE = new NotificationChannels();

    public static VideoNotificationHelper createDownloadChannel(Hilt_Jalrilia context) {
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.download_channel_name);
            channelName.getClass();
            String description = context.getString(R.string.download_channel_description);
            description.getClass();
            // Importance 1 is NotificationManager.IMPORTANCE_MIN. The channel id here must match
            // the id passed to the helper below.
            NotificationChannel channel = new NotificationChannel("download_channel", channelName, 1);
            channel.setDescription(description);
            Object systemService = context.getSystemService("notification");
            systemService.getClass();
            NotificationManager notificationManager = (NotificationManager) systemService;
            notificationManager.createNotificationChannel(channel);
        }
        return new VideoNotificationHelper(context, "download_channel");
    }

    /**
     * Each call returns a new provider; synchronization only serializes concurrent calls on the
     * same NotificationChannels object.
     */
    public final synchronized StandaloneDatabaseProvider getDatabaseProvider(Hilt_Jalrilia context) {
        // The database is exoplayer_internal.db, version 1.
        return new StandaloneDatabaseProvider(context.getApplicationContext());
    }
}
