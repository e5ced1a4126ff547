/*
 * Waits for a single Faye message on one channel and hands it to a suspended coroutine through its
 * continuation. The listener sits on client.connection, and each outcome that resumes the
 * continuation first removes it from there. Errors, disconnects and unsubscribes fail the
 * continuation. A "message" event whose data channel matches resumes it with that data. An
 * "upload:failed" event whose messageId equals the channel string fails it.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.SerializationException
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class FayeChannelListener(
  private val client: FayeClient,
  private val continuation: CancellableContinuation<FayeMessage>,
  private val channel: String
) : FayeListener {
  override fun onError(state: FayeChannel, e: Throwable) {
    client.connection.removeListener(this)
    continuation.resumeWithException(IllegalStateException("Faye client listener error"))
  }

  override fun onDisconnect() {
    client.connection.removeListener(this)
    continuation.resumeWithException(IllegalStateException("Faye disconnected from server"))
  }

  override fun onSubscribe(channel: String) {}
  override fun onUnsubscribe(channel: String) {
    client.connection.removeListener(this)
    continuation.resumeWithException(IllegalStateException("Faye client unsubscribed from channel"))
  }

  override fun onClose() {}
  override fun onMessage(channel: String, message: String) {
    val events = JSONObject(message).getJSONArray("events")
    try {
      // Only the first event of the payload is inspected
      val event = events.getJSONObject(0)
      val fayeEvent = client.json.decodeFromString(FayeEvent.serializer(), event.toString())
      val eventType = fayeEvent.type
      val data = fayeEvent.data

      if (eventType == "message" && data != null && data.channel == this.channel) {
        client.connection.removeListener(this)
        continuation.resume(data)
      } else if (eventType == "upload:failed") {
        // messageId is null when the event has no data object or no messageId, and null never
        // equals the channel, so such an event is skipped.
        val messageId = try {
          event.getJSONObject("data").getString("messageId")
        } catch (e: JSONException) {
          null
        }

        if (messageId == this.channel) {
          client.connection.removeListener(this)
          continuation.resumeWithException(UnsupportedOperationException("Failed to upload file"))
        }
      }
    } catch (e: Exception) {
      client.connection.removeListener(this)
      continuation.resumeWithException(e)
    }
  }
}
