/*
 * Receives a loaded bitmap for a map fragment and stores it as the fragment's default icon. It
 * also sets, as the end marker, a DrawableMarkerOverlay that shows the bitmap and is anchored at
 * its center. f ignores its argument.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal class MapIconTarget(private val fragment: MapFragment) : ImageTarget() {
    override fun f(drawable: Drawable?) {}
    override fun d(resource: Any, dataSource: DataSource3) {
        val bitmap = resource as Bitmap
        fragment.defaultIcon = bitmap
        val marker = DrawableMarkerOverlay(
            fragment.mMapViewOsm
        )
        marker.drawable =
            BitmapDrawable(fragment.requireContext().resources, bitmap)
        marker.anchorU = 0.5f
        marker.anchorV = 0.5f
        fragment.endMarker = marker
    }
}
