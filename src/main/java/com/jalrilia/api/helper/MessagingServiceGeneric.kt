/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications. onCreate
 * prepares a launch intent and a channel name that all later messages share. onMessageReceived
 * sends Octopus payloads through OctopusNotification. For other pushes it adds extras to the
 * shared launch intent and tries to parse a Batch payload, and it posts a notification itself only
 * when that parsing throws. showNotification wraps the launch intent in a PendingIntent and makes
 * sure the channel exists on Android O and later. It then either posts the notification or, when
 * there is an image URL, passes the builder and the service to Glide through BitmapTarget and
 * MessagingHolder2.
 */
package com.jalrilia.api.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.batch.android.Batch
import com.batch.android.BatchPushPayload
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalrilia.training.R
import java.util.Locale
import java.util.Random
import unnamed.BitmapTarget
import unnamed.MessagingHolder2
import unnamed.NotificationChecker
import unnamed.OctopusNotification

open class MessagingServiceGeneric : FirebaseMessagingService() {
    /**
     * Stays null until the first showNotification call fetches it.
     */
    var notificationManager: NotificationManager? = null
    /**
     * One instance shared by every message and changed in place, so every notification's
     * PendingIntent wraps the same intent.
     */
    var launchIntent: Intent? = null
    /**
     * Empty until onCreate runs.
     */
    var channelName = ""

    // Nothing else sets them: a tap opens the app's launcher, and the channel is named after the app.
    override fun onCreate() {
        super.onCreate()
        launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        channelName = getString(R.string.app_name)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val map = remoteMessage.data

        NotificationChecker.isOctopus(map)
            // Read once and used both as the intent extra and as the source for deep-link parsing.
            val url = map["url"]
            // A url an earlier push left on the shared launchIntent must not reach this push's tap.
            launchIntent?.removeExtra("extra_notification_url_scheme")
            if (NotificationChecker.isOctopus(map)) {
                val notification = if (NotificationChecker.isOctopus(map)) {
                    OctopusNotification(map)
                } else null ?: return
                val title = notification.title
                val body = notification.body
                val link = notification.linkUri
                val octopusLink = link.scheme
                // Octopus notifications are shown without an image.
                showNotification(body, title)
            } else {
                // Edits the shared launchIntent in place, so extras set here stay on it for later
                // messages, but for the url, which each message clears above and attaches only
                // when it is non-empty.
                launchIntent?.run {
                    // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP
                    // brings an existing instance forward and closes the activities above it.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("extra_from_notification", true)
                    if (url != null && url.isNotEmpty()) {
                        putExtra("extra_notification_url_scheme", url)
                    }
                }
                var batch = false
                try {
                    // The push's extras are copied into a new Intent, so the parsing never touches
                    // the shared launchIntent; for a non-Batch push this call throws
                    // ParsingException.
                    val payload = BatchPushPayload.payloadFromReceiverIntent(Intent().apply {
                        putExtras(remoteMessage.toIntent())
                    })
                    // This passes the shared launch intent and the push to
                    // Batch.Push.appendBatchData.
                    launchIntent?.let { Batch.Push.appendBatchData(remoteMessage, it) }
                    // Reached only if parsing did not throw, and in that case no notification is
                    // posted here.
                    batch = true
                } catch (e: BatchPushPayload.ParsingException) {
                    // Not a Batch push: shown as a plain notification below
                }

                if (!batch) {
                    val body = map["body"]
                    val title = map["title"]
                    val packageName = applicationContext.packageName
                    var isDeepLink = false
                    var id= ""
                    var splitted : List<String>? = null
                    val currentNotificationType = url?.trim()
                    // The URL is split at every "=", so "user=7" gives ["user", "7"], while a URL
                    // with no "=" gives one element and skips the deep-link checks.
                    splitted = currentNotificationType?.split("=")

                    // Checking the size first means splitted[1] always exists; for "a=b=c" the id
                    // is "b".
                    if (splitted != null && splitted.size > 1) {
                        when (splitted[0]) {
                            "activity" -> {
                                id = splitted[1].toString()
                                isDeepLink = true
                            }
                            "user" -> {
                                id = splitted[1].toString()
                                isDeepLink = true
                            }
                            "coaching" -> {
                                id = splitted[1].toString()
                                isDeepLink = true
                            }
                            "join_multi" -> {
                                id = splitted[1].toString()
                                isDeepLink = true
                            }
                            "playlist" -> {
                                id = splitted[1].toString()
                                isDeepLink = true
                            }
                            "section" -> {
                                id = splitted[1].toString()
                                isDeepLink = true
                            }
                            else -> {
                                // Example: "type=commentaire&playlist=12" first splits to ["type",
                                // "commentaire&playlist", "12"], so it lands here; typeSplit[1] is
                                // "playlist=12", and splitting that gives the id "12". Playlist is
                                // tested before section and coaching, so the first match wins.
                                if (url != null && url.contains("type=commentaire&")) {
                                    val typeSplit = url.split("type=commentaire&")
                                    if (typeSplit[1].contains("playlist")) {
                                        val deepLinkSplit = typeSplit[1].split("=")
                                        id = deepLinkSplit[1].toString()
                                        isDeepLink = true
                                    } else if (typeSplit[1].contains("section")) {
                                        val deepLinkSplit = typeSplit[1].split("=")
                                        id = deepLinkSplit[1].toString()
                                        isDeepLink = true
                                    } else if (typeSplit[1].contains("coaching")) {
                                        val deepLinkSplit = typeSplit[1].split("=")
                                        id = deepLinkSplit[1].toString()
                                        isDeepLink = true
                                    }
                                }
                            }
                        }
                    }
                    // If there is no image key, the notification is text only and posted at once.
                    val image = map["image"]
                    showNotification(body, title, image)
                }
            }
    }
    fun showNotification(body: String?, title: String? = "", image: String? = null) {
        // The random request code (0 to 9998) usually keeps the PendingIntents of separate
        // notifications apart, but two can still collide. From Android 12 (S) a mutability flag is
        // required, so FLAG_MUTABLE is passed there and FLAG_UPDATE_CURRENT is used on older
        // versions.
        val intent: PendingIntent? = launchIntent?.let { notificationIntent ->
            PendingIntent.getActivity(
                this@MessagingServiceGeneric,
                Random().nextInt(9999),
                notificationIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // For example, the channel name "Foo" gives "FOO_NOTIFICATION_CHANNEL"; uppercase()
        // ignores the locale, so the id is the same on every device.
        val CHANNEL_ID = "${channelName.uppercase()}_NOTIFICATION_CHANNEL" // The id of the channel.
        if (notificationManager == null) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        val context = this@MessagingServiceGeneric
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every message; if a channel with this id already exists, Android keeps
            // it, and only the channel's name can change.
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    channelName + " Notification",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            // BigTextStyle lets a long body expand; no separate content text is set.
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            setAutoCancel(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setChannelId(CHANNEL_ID)
            intent?.let { setContentIntent(it) }
        }

        image?.also { imageUrl ->
            Glide.with(baseContext)
                .asBitmap()
                .load(imageUrl)
                .into(BitmapTarget(MessagingHolder2(mBuilder, this)))
            // Returns early, so the image path never reaches the direct notify below; posting is
            // left to the Glide target.
            return
        } ?: run {
            notificationManager?.apply {
                // The random id (0 to 9998) usually makes each push a new entry instead of
                // replacing an earlier one.
                notify(
                    Random().nextInt(9999),
                    mBuilder.build()
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
