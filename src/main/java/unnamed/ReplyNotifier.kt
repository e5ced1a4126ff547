package unnamed

import com.dalnoren.NotificationServiceGrpcKt.NotificationServiceCoroutineStub

/**
 * Holds the SDK's notification service stub on the channel the [client] holds.
 */
class ReplyNotifier(val client: ApiChannelFactory) {
    /**
     * Built on first use, so the channel is only read when the first request is made.
     */
    val stub by lazy { NotificationServiceCoroutineStub(client.channel) }
}
