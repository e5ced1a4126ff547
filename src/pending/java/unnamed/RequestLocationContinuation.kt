package unnamed

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.jalrilia.training.Hilt_Jalrilia
import com.google.android.gms.maps.model.LatLng

suspend fun LocationSpeedTracker.`requestLocation`(foo: SendChannels<LatLng?>) {
    val `hasFinePermission`: Hilt_Jalrilia = activity
    // A non-zero result from either check sends null and returns before any updates are
    // registered, so both permissions are needed.
    if (ColorResolver.checkPermission(`hasFinePermission`, "android.permission.ACCESS_FINE_LOCATION") != 0 || (ColorResolver.checkPermission(`hasFinePermission`, "android.permission.ACCESS_COARSE_LOCATION") != 0)) {
        foo.deliver(value = null)
        return
    }
    val `locationRequest`: LocationRequest = `LocationRequest`.create()
    PriorityCheck.validate(100)
    `locationRequest`.b = 100
    `locationRequest`.k(1000L)
    val `locationCallback`: LocationCallbackAdapter2 = LocationResultCallback(owner = this, `$channel` = foo)
    // Updates are delivered on the main looper.
    dispatcher.requestLocationUpdates(`locationRequest`, `locationCallback`, `Looper`.getMainLooper())
    // Suspends until the channel closes, then unregisters the same callback instance.
    ProduceChannels.awaitClosed(foo, `LocationUnregisterCallback`(tracker = this, callback = `locationCallback`))
}
