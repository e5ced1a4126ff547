/*
 * Renders every item through bubbleItem, marking the item equal to viewCursor as visible and
 * passing a per-item action built from its index.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun IndexedItemsContent(items: List<Any>, viewCursor: Any?, onCursorChange: (Int, Any) -> Unit, slide: MutableState<Boolean>, bubbleItem: @Composable (Any, Boolean, Boolean, () -> Unit) -> Unit) {
    items.forEachIndexed { index, item ->
        val isCurrentlyVisible = item == viewCursor
        val shouldUpdateCursor = true
        // Keyed on callback, index and item, so the action is rebuilt only when one of them
        // changes.
        val itemAction = remember(onCursorChange, index, item) { InvokeAndResetAction(onCursorChange, index, item, slide) }
        @Suppress("UNCHECKED_CAST")
        bubbleItem(item, isCurrentlyVisible, shouldUpdateCursor, itemAction as () -> Unit)
    }
}
