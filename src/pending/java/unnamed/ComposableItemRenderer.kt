/*
 * Draws one list item in a Box and passes the content lambda the item, whether it equals
 * selectedItem, and a select action tied to its index.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ComposableItemRenderer(
    private val scope: upe,
    private val selectedItem: Any?,
    private val items: List<Any?>,
    private val onSelect: (Int, Any?) -> Unit,
    private val content: @Composable (Any?, Boolean, Boolean, () -> Unit) -> Unit
) {
    @Composable
    fun x1c.Render(index: Int) {
        val item = items[index]
        Box(modifier = w1c.d(this, i5l.x(Modifier, null, 3))) {
            // Rebuilt only when onSelect, index, item or scope changes, so recompositions reuse
            // the same action.
            val dynamicContent = remember(onSelect, index, item, scope) {
                ItemSelectAction(onSelect, index, item, scope)
            }
            content(item, item == selectedItem, true, dynamicContent)
        }
    }
}
