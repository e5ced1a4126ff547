/*
 * Draws a Mapbox point annotation at the given point, with the marker's bitmap as its icon and the
 * marker's click handler.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation

@Composable
fun PointMarkerComposable(
	point: Point,
	marker: MarkerStyle
) {
	PointAnnotation(
		point = point,
		iconImageBitmap = marker.bitmap,
		onClick = marker.onClick
	)
}
