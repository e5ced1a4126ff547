/*
 * Makes an Animatable offset follow a Compose State: snapshotFlow emits the state's value whenever
 * it changes in a snapshot, and collection runs until the calling coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PositionCollectLambda(
    private val positionFlow: State<Offset>,
    private val progress: Animatable<Offset, AnimationVector2D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        snapshotFlow { positionFlow.value }.collect { target ->
            // a vertical change is animated, anything else jumps straight to the target
            if (progress.value.isSpecified && target.isSpecified && progress.value.y != target.y) {
                // Animating in a child coroutine keeps collect free for the next value; a later
                // animateTo or snapTo on the same Animatable cancels this animation.
                coroutineScope.launch {
                    progress.animateTo(target)
                }
            } else {
                progress.snapTo(target)
            }
        }
    }
}
