/*
 * Ignores the given Context and returns the MapView passed at construction.
 */
package unnamed

import android.content.Context
import com.mapbox.maps.MapView

class MapViewProvider constructor(mapView: MapView) : (Context) -> MapView {
	private val mapView = mapView

	public override fun invoke(it: Context): MapView {
		return this.mapView
	}
}
