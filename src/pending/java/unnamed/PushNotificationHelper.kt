/*
 * Turns a messaging push payload into a conversation-style system notification. showNotification
 * decodes the JSON message and gets the sender's Person from loadIcon, which caches by sender,
 * label and avatar and downloads a circle-cropped avatar through fetchBitmap. It then configures
 * the holder's builder, attaches a tap intent and posts the notification only when notifications
 * are enabled.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import java.util.Objects
import kotlinx.serialization.json.Json
import zendesk.messaging.android.push.DefaultMessagingService

class PushNotificationHelper(private val json: Json) {

    /**
     * Entries are keyed by a hash of sender, label and avatar URL, and nothing in this class
     * removes them.
     */
    private val iconCache = mutableMapOf<Int, Person>()
    private val formatter = ConversationIdFormatter.DEFAULT

    suspend fun loadIcon(
        context: Context,
        sender: String?,
        label: String,
        avatarUrl: String?,
    ): Person {
        // Objects.hash accepts nulls, so a message without a sender or avatar still forms a key.
        val cacheKey = Objects.hash(sender, label, avatarUrl)
        iconCache[cacheKey]?.let { return it }
        val iconBuilder = Person.Builder().setName(label)
        // With no URL or a failed load the Person has no icon, and it is still cached, so later
        // calls with the same key skip the download.
        fetchBitmap(context, avatarUrl, CircleCropTransformation())
            ?.let { iconBuilder.setIcon(IconCompat.createWithBitmap(it)) }
        return iconBuilder.build().also { iconCache[cacheKey] = it }
    }

    suspend fun fetchBitmap(
        context: Context,
        url: String?,
        transformation: CircleCropTransformation?,
    ): Bitmap? {
        // A null or empty URL returns before the image loader is created.
        if (url.isNullOrEmpty()) return null

        val imageLoader = ImageLoaderHolder.getImageLoader(context)
        // allowHardware(false) keeps the pixels in ordinary memory rather than a hardware bitmap,
        // and the circle crop is added only when a transformation is passed.
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .let { builder ->
                transformation?.let { builder.transformations(listOf(it)) } ?: builder
            }
            .build()

        // On success the drawable is read as a BitmapDrawable; an error result yields null, so the
        // Person is built without an icon.
        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> (result.drawable as BitmapDrawable).bitmap
            is ErrorResult -> {
                result.throwable.message
                ConfigConstants.DEFAULT_INT
                null
            }
        }
    }

    suspend fun showNotification(
        service: DefaultMessagingService,
        data: Map<String, String>,
        holder: MessagingHolder,
        smallIconRes: Int,
        onNotificationShown: (conversationId: String, messageTimestamp: Double) -> Unit,
    ) {
        // Without a conversationId no notification is built.
        val conversationId = data["conversationId"] ?: run {
            ConfigConstants.DEFAULT_INT
            return
        }

        // A decode exception and an absent message both end the call silently.
        val message = try {
            data["message"]?.let { json.decodeFromString(ConversationMessage.serializer(), it) }
        } catch (e: Exception) {
            ConfigConstants.DEFAULT_INT
            return
        } ?: run { ConfigConstants.DEFAULT_INT; return }

        // A null or empty title falls back to the default string resource, and the body does the
        // same at the next step.
        val title = message.title?.takeIf { it.isNotEmpty() }
            ?: service.getString(R.string.push_notification_default_title)
        val iconEntry = loadIcon(
            context = service,
            sender = message.sender,
            label = title,
            avatarUrl = message.imageUrl,
        )
        val notificationPriority = NotificationCompat.PRIORITY_DEFAULT
        val body = message.text?.takeIf { it.isNotEmpty() }
            ?: service.getString(R.string.push_notification_default_body)

        val builder = holder.builder
        val style = NotificationCompat.MessagingStyle(iconEntry)
        // The timestamp is treated as seconds and scaled to milliseconds, so 1.5 becomes 1500.
        style.addMessage(
            NotificationCompat.MessagingStyle.Message(body, (1000.0 * message.timestamp).toLong(), iconEntry),
        )
        builder.setStyle(style)
        builder.setSmallIcon(smallIconRes)
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setAutoCancel(true)
        builder.setPriority(notificationPriority)

        val context = holder.context
        // If the SDK config is not a ConversationController or has no conversation, the app's
        // launch intent is used instead, and if that is null too the notification gets no content
        // intent.
        val conversation = (MessagingSdk.instance().config as? ConversationController)?.conversation
        val intent = conversation?.let { cfg ->
            ConversationIntentBuilder(
                context = context,
                config = cfg,
                conversationId = conversationId,
                destination = MessagingScreen.ConversationDestination(conversationId = conversationId),
            ).intent
        } ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        // FLAG_IMMUTABLE is added only above API 30; FLAG_ONE_SHOT lets the pending intent fire
        // once.
        val pendingFlags = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        } else PendingIntent.FLAG_ONE_SHOT
        // Hashing the conversationId as the request code makes a new notification for the same
        // conversation replace the older pending intent.
        intent?.let { builder.setContentIntent(PendingIntent.getActivity(context, Objects.hash(conversationId), it, pendingFlags)) }
        val notification = builder.build()

        val notificationManager = NotificationManagerCompat.from(service)
        if (notificationManager.areNotificationsEnabled()) {
            // Using the same hash as the notification id makes each conversation keep a single
            // notification that later messages replace.
            notificationManager.notify(Objects.hash(conversationId), notification)
            onNotificationShown(conversationId, message.timestamp)
        } else {
            ConfigConstants.DEFAULT_INT
        }
    }
}
