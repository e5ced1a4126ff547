/*
 * Builds a camera holder at latitude 0, longitude 0, with zoom, tilt and bearing all zero.
 */
package unnamed

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class DefaultCameraStateAlt: () -> CameraPositionHolder {
    override fun invoke(): CameraPositionHolder {
        val cameraPosition = CameraPosition(LatLng(0.0,0.0), 0f, 0f, 0f)
        return CameraPositionHolder(cameraPosition)
    }

}
