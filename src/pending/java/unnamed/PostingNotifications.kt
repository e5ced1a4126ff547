package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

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
        val builder = NotificationBuilder(context, CHANNEL_ID).apply {
            notification.icon = R.drawable.check_color_white_on_color  // icône un check blanc
            setFlag(8, true)  // n'alerter qu'une seule fois
            notificationBadgeIcon = 1
            title = NotificationBuilder.limitLength(context.getString(R.string.notifs_title_activity_posting))  // get string resource
            notification.tickerText = NotificationBuilder.limitLength(context.getString(R.string.notifs_title_activity_posting))  // get string resource
            number = 0
            color = 0
            ongoing = false
            message = NotificationBuilder.limitLength(context.getString(R.string.notifs_msg_activity_posting_success))  // get string resource
            setFlag(16, true)  // enlever la notification au clic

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
                contentIntent = resultPendingIntent
            }
        }

        // Montrer la notification si l'utilisateur a accepté
        val hasNotificationsPermission =
            g35.a(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        // Without the POST_NOTIFICATIONS grant, the notification is built but not posted.
        if (hasNotificationsPermission) {
            val notificationManager = NotificationNotifier(context)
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
