/*
 * Renders slot content inside a clickable box whose click action is built from maxLines and
 * textStyle.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class LayoutContent(
    private val maxLines: JobScope,
    private val textStyle: ItemLoaderResult,
    private val text: SlotContent
) {
    @Composable
    fun Render() {
        // The action is keyed on both values, so it is rebuilt only when one of them changes.
        val onClick: () -> Unit = remember(maxLines, textStyle) { ScopedAction(1, maxLines, textStyle) }
        Box(modifier = Modifier.clickableArea(onClick = onClick)) {
            ContentHost(text)
        }
    }
}
