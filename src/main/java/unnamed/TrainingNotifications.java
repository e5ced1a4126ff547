/*
 * Builds the notifications for the training foreground service and registers the channel they both
 * use. buildForegroundNotification wraps two caller-made RemoteViews in an ongoing notification
 * that opens TrainingActivity in challenge mode. buildTrainingNotification fills a stats layout
 * with speed, duration, distance and cardio, and adds a play/pause button and MediaStyle action
 * that send the opposite status back to TrainingForegroundService. Both builders target
 * "general_notification_channel", which createNotificationChannel2 creates; on Android 8 and later
 * that channel must exist before either notification is shown.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.jalrilia.screen.TrainingActivity;
import com.jalrilia.screen.service.TrainingForegroundService;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.R;

import kotlin.Unit;

public final class TrainingNotifications {
    public static Notification buildForegroundNotification(TrainingForegroundService service, RemoteViews remoteViews, RemoteViews remoteViews2) {
        Intent intent = new Intent(service, TrainingActivity.class);
        intent.setFlags(603979776);
        // Tags the launch with the challenge TrainingMode value under the same EXTRA_MODE key that
        // buildTrainingNotification fills with JalriliaContent.OUTDOOR.key.
        intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", TrainingMode.CHALLENGE.value);
        Unit unit = Unit.INSTANCE;
        // Request code 30 keeps this PendingIntent apart from the request-code-0 activity intent
        // below, because extras alone do not make two PendingIntents distinct.
        PendingIntent activity = PendingIntent.getActivity(service, 30, intent, 201326592);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(service, "general_notification_channel");
        notificationBuilder.setSmallIcon(R.drawable.stat_notify_sync);
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setForegroundServiceBehavior(1);
        // remoteViews is the collapsed layout and remoteViews2 the expanded one.
        notificationBuilder.setCustomContentView(remoteViews);
        notificationBuilder.setCustomBigContentView(remoteViews2);
        notificationBuilder.setVisibility(1);
        notificationBuilder.setPriority(-1);
        notificationBuilder.setContentIntent(activity);
        // Dismissing the notification fires no intent.
        notificationBuilder.setDeleteIntent(null);
        // Ongoing, so the user cannot swipe the notification away.
        notificationBuilder.setOngoing(true);
        Notification build2 = notificationBuilder.build();
        build2.getClass();
        return build2;
    }

    /**
     * z true means training is paused. f, num and l are unboxed, so a null speed, distance or
     * duration throws NullPointerException, while a null num2 prints as "null".
     */
    public static Notification buildTrainingNotification(TrainingForegroundService service, boolean z, JalriliaSport jalriliaSport, Float f, Integer num, Integer num2, Long l) {
        // jalriliaSport must be non-null; getClass throws otherwise.
        jalriliaSport.getClass();
        // str is the current status handed to the activity, and str2 is its opposite, the action
        // the button sends; with z true, str is PAUSED_BY_USER and str2 is STARTED, so a tap
        // resumes.
        String str = z ? "PAUSED_BY_USER" : "STARTED";
        // Picks colorBlueMoon when the uiMode bits masked by 48 equal 32, otherwise
        // colorNegotiated; that one color tints every text view and the button icon below.
        int color = (service.getResources().getConfiguration().uiMode & 48) == 32 ? service.getResources().getColor(R.color.colorBlueMoon) : service.getResources().getColor(R.color.colorNegotiated);
        int i = z ? R.drawable.ic_pause_notification_icon : R.drawable.ic_pause_white;
        String str2 = !z ? "PAUSED_BY_USER" : "STARTED";
        // The service receives str2 both as the intent action and as the EXTRA_TRAINING_STATUS
        // extra, along with the sport's apiName.
        Intent intent = new Intent(service, TrainingForegroundService.class);
        intent.setAction(str2);
        intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_SELECTED_SPORT", jalriliaSport.apiName);
        intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", JalriliaContent.OUTDOOR.key);
        intent.putExtra("EXTRA_TRAINING_STATUS", str2);
        Intent intent2 = new Intent(service, TrainingActivity.class);
        intent2.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", JalriliaContent.OUTDOOR.key);
        intent2.putExtra("EXTRA_TRAINING_STATUS", str);
        PendingIntent service2 = PendingIntent.getService(service, 1, intent, 201326592);
        PendingIntent activity = PendingIntent.getActivity(service, 0, intent2, 201326592);
        // Only the expanded view uses this layout; its speed, duration, distance, cardio and
        // play/pause views are filled below.
        RemoteViews remoteViews = new RemoteViews(service.getPackageName(), R.layout.layout_music_player_audio);
        CharSequence text = service.getResources().getText(R.string.speed);
        AppSettings2 settings = AppSettings2.getInstance();
        float speed = f;
        settings.getClass();
        String speedText = AppSettings2.getSpeedText(speed, true, AppSettings2.MeasureType.SPEED_RUNNING);
        remoteViews.setTextViewText(R.id.tv_speed, text + " " + speedText);
        CharSequence text2 = service.getResources().getText(R.string.duration);
        // Integer division truncates, so l = 95999 passes 95 to formatDuration.
        String durationText = AppUtils.formatDuration((int) (l / 1000));
        remoteViews.setTextViewText(R.id.tv_duration, text2 + ": " + durationText);
        String string = service.getString(R.string.distance);
        AppSettings2 settings2 = AppSettings2.getInstance();
        int distance = num;
        settings2.getClass();
        remoteViews.setTextViewText(R.id.tv_distance, string + ": " + AppSettings2.getDistanceText(distance, true));
        remoteViews.setTextViewText(R.id.tv_cardio, service.getResources().getText(R.string.cardio) + ": " + num2);
        remoteViews.setImageViewResource(R.id.ib_play_pause, i);
        remoteViews.setOnClickPendingIntent(R.id.ib_play_pause, service2);
        remoteViews.setTextColor(R.id.tv_musicTitle, color);
        remoteViews.setTextColor(R.id.tv_speed, color);
        remoteViews.setTextColor(R.id.tv_duration, color);
        remoteViews.setTextColor(R.id.tv_distance, color);
        remoteViews.setTextColor(R.id.tv_cardio, color);
        // Tints the play/pause image with the same color as the text.
        remoteViews.setInt(R.id.ib_play_pause, "setColorFilter", color);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(service, "general_notification_channel");
        notificationBuilder.setContentTitle(service.getResources().getText(R.string.notification_training_in_progress_title));
        String string2 = service.getString(R.string.distance);
        AppSettings2 settings3 = AppSettings2.getInstance();
        int distance2 = num;
        settings3.getClass();
        // The collapsed line joins distance and duration with " & ", repeating the formatting used
        // in the expanded layout.
        notificationBuilder.setContentText(string2 + ": " + AppSettings2.getDistanceText(distance2, true) + " & " + AppUtils.formatDuration((int) (l / 1000)));
        notificationBuilder.setCustomBigContentView(remoteViews);
        notificationBuilder.setSmallIcon(R.drawable.stat_notify_sync);
        notificationBuilder.setShowWhen(true);
        MediaStyle style = new MediaStyle();
        // Index 0 refers to the single Play/Pause action added below, so the compact view shows
        // only that button.
        style.setShowActionsInCompactView(0);
        notificationBuilder.setStyle(style);
        // This action and the in-layout button share service2, so both toggle the same way.
        notificationBuilder.addAction(new NotificationCompat.Action(i, "Play/Pause", service2));
        notificationBuilder.setContentIntent(activity);
        notificationBuilder.setForegroundServiceBehavior(1);
        Notification build2 = notificationBuilder.build();
        build2.getClass();
        return build2;
    }

    public static void createNotificationChannel2(TrainingForegroundService trainingForegroundService) {
        // Fetches the notification service by name and null-checks it; the cast below assumes
        // NotificationManager. Repeating the call with the same channel id does not create a
        // second channel.
        Object systemService = trainingForegroundService.getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).createNotificationChannel(new NotificationChannel("general_notification_channel", "Notification", 3));
    }
}
