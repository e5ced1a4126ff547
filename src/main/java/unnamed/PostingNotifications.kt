package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jalrilia.training.R

object PostingNotifications {

    fun notifyActivityPosted(
        context: Context,
        activityId: Int?
    ) {
        // Vérifier les préférences utilisateur
        val areNotificationsEnabled = AppPreferences.getPreferences(context)
            .getBoolean("activity_posted", true)
        // The "activity_posted" preference defaults to true, so a missing entry still notifies.
        if (!areNotificationsEnabled) {
            return
        }

        // Créer le canal si nécessaire
        ensurePostingChannel(context)

        // Créer la notification
        val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.check_color_white_on_color)  // icône un check blanc
            setOnlyAlertOnce(true)  // n'alerter qu'une seule fois
            setBadgeIconType(1)
            setContentTitle(context.getString(R.string.notifs_title_activity_posting))  // get string resource
            setTicker(context.getString(R.string.notifs_title_activity_posting))  // get string resource
            setNumber(0)
            setColor(0)
            setOngoing(false)
            setContentText(context.getString(R.string.notifs_msg_activity_posting_success))  // get string resource
            setAutoCancel(true)  // enlever la notification au clic

            // Définir l'intention à renseigner au clic sur la notification
            if (activityId != null) {
                // Removing ".debug" makes debug builds use the release package name as URI scheme,
                // e.g. "a.b.debug" gives "a.b".
                val packageName = context.packageName
                    .replace(".debug", "")
                val uri = Uri.parse(String.format("%1\$s://training_log?id=%2\$s", packageName, activityId))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // FLAG_IMMUTABLE is required when targeting Android 12+; FLAG_UPDATE_CURRENT
                // refreshes an existing matching PendingIntent.
                val resultPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                            or PendingIntent.FLAG_UPDATE_CURRENT
                )
                setContentIntent(resultPendingIntent)
            }
        }

        // Montrer la notification si l'utilisateur a accepté
        val hasNotificationsPermission =
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        // Without the POST_NOTIFICATIONS grant, the notification is built but not posted.
        if (hasNotificationsPermission) {
            val notificationManager = NotificationManagerCompat.from(context)
            // Fixed id 1 and no tag, so each new posting notification replaces the previous one.
            notificationManager.notify(null, 1, builder.build())
        }
    }

    /**
     * Create the posting notification channel for Android 8.0+
     */
    fun ensurePostingChannel(context: Context) {
        // Channels exist only from Android 8.0; creating the same id again adds no duplicate
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "Posting activity"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            // Register the channel with the system
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private const val CHANNEL_ID = "PostingChan"

}
