/*
 * On each click, steps the gmap map to the next map type in a fixed cycle and redraws the map
 * view. Nothing happens when useOsm is set.
 */
package unnamed

import android.os.RemoteException
import android.view.View

internal class MapTypeClickListener(
    private val fragment: MapFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val mapFragment = fragment
        if (!mapFragment.useOsm) {
            val map = mapFragment.gmap
            val i: Int
            try {
                val delegate = map.delegate
                // Cycles to the next map type
                when (delegate.getMapType()) {
                    // 0 and 1 both go to 2, then 2 goes to 3 and 3 goes to 4. Any other value, 4
                    // included, wraps back to 1.
                    0,
                    1 -> i = 2
                    2 -> i = 3
                    3 -> i = 4
                    else -> i = 1
                }
            } catch (e: RemoteException) {
                // If reading the current type fails, the error is reported and the map type and
                // view are left unchanged.
                ErrorReporter2.report(e)
                return
            }
            map.setMapType(i)
            if (mapFragment.googleMapView != null) {
                mapFragment.googleMapView!!.invalidate()
            }
        }
    }
}
