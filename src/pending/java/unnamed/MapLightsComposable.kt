/*
 * Two fixed strategies for applying lights to a MapboxMap from Compose: one renders nothing, the
 * other resets lights in an effect keyed on the map.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap

sealed class MapLightsComposable {
	@Composable()
	public abstract fun render(map: MapboxMap) 

	object SkippableMapLights : MapLightsComposable()  {
		@Composable()
		public override fun render(map: MapboxMap) {
		}
	}

	object DefaultMapLights : MapLightsComposable()  {
		@Composable()
		public override fun render(map: MapboxMap) {
			// Clears any lights set on the style.
			LaunchedEffect(map) {
				// LaunchedEffect reruns only when a different map arrives; the null Value resets
				// lights, and errors and results go to their callbacks.
				map.setStyleLights(Value.nullValue())
					.onError(MapboxStyleCallback())
					.onValue(LightsValueCallback())
			}
		}
	}
}
