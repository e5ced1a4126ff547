package unnamed

import com.google.android.gms.maps.model.Marker

/**
 * Moves another rider's ghost marker on the training map to the point of its last activity data
 * (PlayMapFragment.refreshMarkers posts it on the UI thread). No marker, no data or data without a
 * point leaves the map as it is. Written from its caller: no file holds it.
 */
class UiRiderRunnable(private val marker: Marker?, private val data: MateActivityData?) : Runnable {
    override fun run() {
        val latLng = data?.latLng ?: return
        marker?.position = latLng
    }
}
