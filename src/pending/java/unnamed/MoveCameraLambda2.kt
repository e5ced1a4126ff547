/*
 * Suspending lambda that emits the stored position into the view model's selectedVideoState.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

internal class MoveCameraLambda2(
    private val im: MapSearchViewModel,
    private val position: LatLng,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val state = this.im.selectedVideoState
        state.emit(this.position)
    }
}
