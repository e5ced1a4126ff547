/*
 * Hosts a Compose composition that applies its nodes to a MapView through MapNodeApplier. It
 * renders map layers, the caller's content and an optional footer. Because the content reads the
 * given states, changing them recomposes it. The composition stays alive until the calling
 * coroutine is cancelled and is then disposed.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import com.mapbox.maps.MapView
import kotlinx.coroutines.awaitCancellation

internal suspend fun PlayScreenCoroutine(
    view: MapView,
    recomposer: CompositionContext,
    playSizeState: MutableState<PlaySize>,
    playDataState: MutableState<PlayData>,
    contentState: MutableState<@Composable () -> Unit>,
    footerState: MutableState<(@Composable PlayMapScope.() -> Unit)?>,
) {
    val composition = Composition(MapNodeApplier(view), recomposer)
    try {
        composition.setContent {
            PlayMapLayers(
                playSize = playSizeState.value,
                playData = playDataState.value,
            )

            contentState.value.invoke()

            footerState.value?.invoke(PlayMapScope)
        }
        // Keeps the map composition alive until this coroutine is cancelled
        awaitCancellation()
    } finally {
        // Runs on cancellation and also when setContent throws.
        composition.dispose()
    }
}
