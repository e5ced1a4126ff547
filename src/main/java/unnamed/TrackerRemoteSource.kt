package unnamed

import com.dalnoren.TrackingServiceGrpcKt.TrackingServiceCoroutineStub
import com.dalnoren.`TrackingServiceProto$TrackRequest` as TrackRequest

/**
 * The tracking service as TrackerRepositoryImpl sends to it: the stored events go in one request,
 * oldest first, on the SDK's channel (its interceptor adds the user's token).
 */
class TrackerRemoteSource(private val channelFactory: ApiChannelFactory) {
    private val stub by lazy { TrackingServiceCoroutineStub(channelFactory.channel) }

    suspend fun sendEvents(events: List<TrackRequest.Event>) {
        stub.track(TrackRequest.newBuilder().addAllEvents(events).build())
    }
}
