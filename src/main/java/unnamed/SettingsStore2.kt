/*
 * Declares a DataStore on Context that keeps SettingsData as JSON, and a separate client for the
 * notification gRPC service. The store encodes and decodes settings with kotlinx.serialization on
 * the IO dispatcher. SettingsStore2 builds protobuf requests and sends them through a coroutine
 * stub over the channel that its ApiChannelFactory provides. The two parts share no state.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.dalnoren.sdk.data.local.data.SettingsData
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import com.dalnoren.`NotificationServiceProto$GetUserNotificationsRequest`
import com.dalnoren.`NotificationServiceProto$MarkNotificationsAsReadRequest`

/**
 * DataStore holding [SettingsData], stored as JSON in "octopus_settings.json".
 */
val Context.userSettingsStore: DataStore<SettingsData> by dataStore(
    fileName = "octopus_settings.json",
    serializer = object : Serializer<SettingsData> {

        // With ignoreUnknownKeys set, a file holding fields that SettingsData lacks still decodes
        // instead of failing.
        private val lenient = Json { ignoreUnknownKeys = true }

        // DataStore returns this value when the settings file does not exist yet.
        override val defaultValue: SettingsData = SettingsData()

        override suspend fun readFrom(input: InputStream): SettingsData {
            return withContext(Dispatchers.IO) {
                lenient.decodeFromStream(SettingsData.serializer(), input)
            }
        }

        override suspend fun writeTo(t: SettingsData, output: OutputStream) {
            // Encodes the whole object to a JSON string, then writes its UTF-8 bytes in one write
            // call.
            withContext(Dispatchers.IO) {
                output.write(lenient.encodeToString(SettingsData.serializer(), t).encodeToByteArray())
            }
        }
    }
)

/**
 * The SDK's client of the community notification service, on the channel the [client] holds.
 */
class SettingsStore2(val client: ApiChannelFactory) {
    // The stub is built on first use, so client.channel is not read until a notification call is
    // made.
    val stub: Lazy<com.dalnoren.NotificationServiceGrpcKt.NotificationServiceCoroutineStub> =
        lazy { com.dalnoren.NotificationServiceGrpcKt.NotificationServiceCoroutineStub(client.channel) }

    /** The user's notifications, their text as markdown when [markdownText] is set. */
    suspend fun fetchNotifications(userId: String, markdownText: Boolean) =
        stub.value.getUserNotifications(
            `NotificationServiceProto$GetUserNotificationsRequest`.newBuilder()
                .setUserId(userId)
                .setMarkdownText(markdownText)
                .build()
        )

    /** Marks the notifications read (or unread); the response lists the ids the server changed. */
    suspend fun markAsRead(ids: List<String>, isRead: Boolean) =
        stub.value.markNotificationsAsRead(
            `NotificationServiceProto$MarkNotificationsAsReadRequest`.newBuilder()
                .addAllNotificationIds(ids)
                .setRead(isRead)
                .build()
        )
}
