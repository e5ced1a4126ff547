/*
 * Moves the map camera to a given point unless the user is mid-gesture. While the training is
 * preparing, it animates to the point over 1000 ms. Otherwise it snaps straight to zoom 17, or,
 * when no map exists yet, stores that position instead.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

internal class CameraMoveCoroutine(
    private val latLng: LatLng?,
    private val holder: CameraPositionHolder,
    private val state: OutDoorTrainingViewState
) {

    suspend fun run() {
        val targetLatLng = latLng ?: return
        val playState = state.trainingStatus
        // A gesture in progress takes priority, so the call returns without touching the camera.
        if (holder.gestureState.value == GestureState.GESTURE) return
        if (playState == PlayState.PREPARING) {
            val update = try {
                val factory = d78.c
                jsh.i(factory, "CameraUpdateFactory is not initialized")
                zl2(factory.H(targetLatLng))
            } catch (e: RemoteException) {
                ErrorLogger2.log(e)
                return
            }
            holder.animate(update, 1000)
        } else {
            val position = CameraPosition(targetLatLng, 17f, 0f, 0f)
            synchronized(holder.lock) {
                val map = holder.map()
                // With no map attached, the position is parked in cameraState; the null check and
                // the write both happen under holder.lock.
                if (map == null) {
                    holder.cameraState.value = position
                } else {
                    map.f(d78.a(position))
                }
            }
        }
    }
}
