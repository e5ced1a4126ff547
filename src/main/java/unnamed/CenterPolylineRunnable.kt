/*
 * Moves the map camera so that every position in the fragment's list fits inside the map view. It
 * builds fresh bounds from the positions and stores that builder on the fragment. It then animates
 * to those bounds with zero padding, sized by the view's width and height.
 */
package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment

class CenterPolylineRunnable(
    val fragment: PlayMapFragment
) : Runnable{

    override fun run() {
        val fragment = this.fragment
        // Without a map nothing is moved, and the builder on the fragment is left as it was.
        if (fragment.googleMap == null) {
            return
        }

        val builder = LatLngBounds.Builder()
        fragment.boundsBuilder = builder
        val positionsCount = fragment.positions.size
        for (index in 0 until positionsCount) {
            val googleMap = fragment.positions[index]
            builder.include(googleMap)
        }

        // LatLngBounds.Builder.build throws when no point was included. An empty positions list
        // therefore ends in the logged error, as does a failing animation.
        try {
            val map = fragment.googleMap!!
            val buildBounds = builder.build()
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    buildBounds,
                    fragment.googleMapView.width,
                    fragment.googleMapView.height, 0
                )
            )
        } catch (e: Exception) {
            AppLogger.error("Can't center on polyline ", e)
        }
    }

}
