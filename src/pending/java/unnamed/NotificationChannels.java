package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.jalrilia.training.Hilt_Jalrilia;

public final class NotificationChannels {
    public static final NotificationChannels INSTANCE = new NotificationChannels();

    public static ActionRunnableHolder createDownloadChannel(Hilt_Jalrilia context) {
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(2132017960);
            channelName.getClass();
            String description = context.getString(2132017959);
            description.getClass();
            NotificationChannel channel = new NotificationChannel("download_channel", channelName, 1);
            channel.setDescription(description);
            Object systemService = context.getSystemService("notification");
            systemService.getClass();
            NotificationManager notificationManager = (NotificationManager) systemService;
            notificationManager.createNotificationChannel(channel);
        }
        return new ActionRunnableHolder(context);
    }

    public final synchronized PlayerDatabaseHelper getDatabaseProvider(Hilt_Jalrilia context) {
        return new PlayerDatabaseHelper(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
    }
}
