/*
 * Crossfades between a transition's states by keeping a list of states still on screen and a map
 * from each state to a composable that animates its alpha. While the transition runs, a new target
 * either joins the list or replaces the entry with the same key. Once current equals target, all
 * other entries are dropped. Every item is drawn stacked in one Box, keyed by keyOf.
 */
package unnamed

import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.fastForEach

@Composable
internal fun <S> RideState<S>.AnimatedItemsContent(
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    keyOf: (S) -> Any? = { it },
    content: @Composable (S) -> Unit
) {
    val itemList = remember { mutableStateListOf(currentState) }
    val itemMap = remember { SwissTableMath.newScatterMap<S, @Composable () -> Unit>() }
    // When the transition has settled, stale entries are removed and the map is cleared, so the
    // block below rebuilds it for the one remaining state.
    if (currentState == targetState) {
        if (!(itemList.size == 1 && itemList[0] == targetState)) {
            itemList.removeAll { it != targetState }
            itemMap.clear()
        }
    }
    if (!itemMap.containsKey(targetState)) {
        // A listed state whose key equals the target's key is swapped for the target, so only
        // states with distinct keys crossfade.
        val foundIt = itemList.indexOfFirst { keyOf(it) == keyOf(targetState) }
        if (foundIt == -1) {
            itemList.add(targetState)
        } else {
            itemList[foundIt] = targetState
        }
        // Every entry is rebuilt so that each lambda captures its own state, with alpha heading to
        // 1 only for the target.
        itemMap.clear()
        itemList.forEach { containerState ->
            itemMap[containerState] = {
                val alpha = animateFloat(transitionSpec = { animationSpec }) { if (it == containerState) 1f else 0f }
                Box(Modifier.graphicsLayer { this.alpha = alpha.value }) { content(containerState) }
            }
        }
    }
    Box(modifier = modifier) {
        itemList.fastForEach { containerState ->
            key(keyOf(containerState)) {
                itemMap[containerState]?.invoke()
            }
        }
    }
}

@Composable
fun <T> CrossfadeContent(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    content: @Composable (T) -> Unit
) {
    val transition = updateRideState(targetState, label)
    transition.AnimatedItemsContent(modifier, animationSpec, content = content)
}
