/*
 * Adds a marker from the options to the fragment's map and keeps the result as startMarker.
 */
package unnamed

import com.google.android.gms.maps.model.MarkerOptions

class MarkerAddRunnable(
    private val mapFragment: MapFragment,
    private val options: MarkerOptions,
) : Runnable {

    override fun run() {
        mapFragment.startMarker = mapFragment.gmap.addMarker(options)
    }
}
