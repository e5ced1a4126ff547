/*
 * Starts Play Services location updates for a LocationSpeedTracker inside a flow producer and
 * keeps them running until the flow's channel closes. RequestLocationContinuation wraps
 * requestLocation as the producer block, and FlowBuilders builds the CallbackChannelFlow that runs
 * such a block. Each accepted fix reaches the channel through LocationResultCallback.
 */
package unnamed

import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.jalrilia.training.Hilt_Jalrilia
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun LocationSpeedTracker.`requestLocation`(foo: ProducerScope<LatLng?>) {
    val `hasFinePermission`: Hilt_Jalrilia = activity
    // Both fine and coarse location permission must be granted, and checkSelfPermission returns 0
    // for granted. If either is missing, a single null is sent and no updates are requested.
    if (ContextCompat.checkSelfPermission(`hasFinePermission`, "android.permission.ACCESS_FINE_LOCATION") != 0 || (ContextCompat.checkSelfPermission(`hasFinePermission`, "android.permission.ACCESS_COARSE_LOCATION") != 0)) {
        foo.trySend(null)
        return
    }
    val `locationRequest`: LocationRequest = `LocationRequest`.create()
    `locationRequest`.setPriority(100)
    // Asks for an update about every 1000 ms.
    `locationRequest`.setInterval(1000L)
    val `locationCallback`: LocationResultCallback = LocationResultCallback(owner = this, `$channel` = foo)
    // Updates are delivered on the main looper, so the callback runs on the main thread.
    dispatcher.requestLocationUpdates(`locationRequest`, `locationCallback`, `Looper`.getMainLooper())
    // Suspends until the channel is closed, then unregisters the same callback so that updates
    // stop together with the flow.
    foo.awaitClose { `LocationUnregisterCallback`(this, `locationCallback`).invoke() }
}

/**
 * The block of the location flow that LocationSpeedTracker.getLocation builds: it runs
 * requestLocation in the flow's producer scope.
 */
class RequestLocationContinuation(
    private val tracker: LocationSpeedTracker,
    completion: Continuation<*>?,
) : suspend (ProducerScope<LatLng?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<LatLng?>) = tracker.requestLocation(scope)
}

/** Builds callback flows from Java. */
object FlowBuilders {
    /**
     * Hands the block to CallbackChannelFlow with an empty coroutine context, Channel.BUFFERED
     * capacity and BufferOverflow.SUSPEND.
     */
    @JvmStatic
    fun <T> createCallbackFlow(block: suspend (ProducerScope<T>) -> Unit): CallbackChannelFlow<T> =
        CallbackChannelFlow(block, kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.channels.Channel.BUFFERED,
            kotlinx.coroutines.channels.BufferOverflow.SUSPEND)
}
