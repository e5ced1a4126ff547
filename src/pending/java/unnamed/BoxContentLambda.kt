/*
 * Draws content inside a Box whose modifier applies a layer driven by animatedProgress, with
 * contentSize and contentShape provided as the content style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class BoxContentLambda(
    val animatedProgress: ClickHandler5<Float>,
    val contentSize: Long,
    val contentShape: TextStyle2,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Rebuilt only when animatedProgress changes.
        val layerBlock = remember(animatedProgress) { StateValueBlock(animatedProgress, 2) }
        val boxModifier = modifier.applyLayer(layerBlock)
        Box(modifier = boxModifier) {
            ProvideContentStyle(contentSize, contentShape, content)
        }
    }
}
