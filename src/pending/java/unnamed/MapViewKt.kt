/*
 * Ties a Mapbox MapView to the current Compose lifecycle and context. While composed, a lifecycle
 * observer and component callbacks are registered; both are removed when any key changes or on
 * disposal.
 */
package unnamed

import android.content.Context
import com.mapbox.maps.MapView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun BindMapView(mapView: MapView) {
    val context: Context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(key1 = context, key2 = lifecycle, key3 = mapView) {

        val lifecycleObserver = MapViewLifecycleInit(mapView)
        val configurationChange = MapViewUpdate(mapView)

        lifecycle.addObserver(lifecycleObserver)
        context.registerComponentCallbacks(configurationChange)

        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
            context.unregisterComponentCallbacks(configurationChange)
        }
    }

    // Keyed only on mapView, so onDestroy runs once per view, not when the context or lifecycle
    // changes.
    DisposableEffect(mapView) {
        onDispose {
            mapView.onDestroy()
        }
    }
}
