/*
 * Thin composable wrapper that passes every argument to MapViewContentWithDefaultState unchanged
 * and in the same order, adding no state or logic of its own.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mapbox.maps.extension.compose.MapState

@Composable
internal fun MapStateContent(
    modifier: Modifier,
    newParameter: ComposeMapInitOptions?,
    newParameter1: ComposableContent4,
    newParameter2: ComposableContent4,
    newParameter3: ComposableContent4,
    newParameter4: ComposableContent4,
    newParameter5: MapCameraController,
    newParameter6: MapState?,
    newParameter7: CameraStateSource,
    newParameter8: ComposableContent4,
    sessionsMapView: @Composable() (Sentinel3.() -> Unit)
) {
    // Arguments are positional, so reordering the parameters of either function would shift which
    // slot receives which composable.
    MapViewContentWithDefaultState(
        modifier,
        newParameter,
        newParameter1,
        newParameter2,
        newParameter3,
        newParameter4,
        newParameter5,
        newParameter6,
        newParameter7,
        newParameter8,
        sessionsMapView
    )
}
