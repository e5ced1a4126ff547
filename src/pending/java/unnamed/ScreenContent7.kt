/*
 * Wraps ContentHost in a Box whose placement coordinates are written into stateHolder.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun ScreenContent7(
    stateHolder: MutableState<NodeCoordinates>,
    content: ContentModel,
) {
    // Remembered so that onPlaced gets the same callback instance on each recomposition.
    val onPlaced = remember<(NodeCoordinates) -> Unit> {
        { coordinates ->
            stateHolder.value = coordinates
        }
    }
    Box(
        modifier = MapboxComposeUtils.onPlaced(Modifier, onPlaced)
    ) {
        ContentHost(content)
    }
}
