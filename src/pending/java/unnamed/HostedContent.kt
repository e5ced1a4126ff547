/*
 * Composable that emits one MapboxMapNode, built from the host's map view and both slot contents.
 * The set calls run each slot's updater on first composition and whenever that slot's value
 * changes, swapping the node's layer or source.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer

public object HostedContent {
    @Suppress("FunctionName")
    @Composable
    @JvmStatic
    public fun ComposeContent(
        firstSlot: FirstSlotContent,
        secondSlot: SecondSlotContent,
    ) {
        val host =
            currentComposer.applier as ComposeHost
        ComposeNode<MapboxMapNode, ComposeHost>(
            factory = { MapboxMapNode(host.mapView, firstSlot, secondSlot) },
            update = {
                set(firstSlot, FirstSlotUpdater.FIRST_SLOT_UPDATER)
                set(secondSlot, SecondSlotUpdater.SECOND_SLOT_UPDATER)
            },
        )
    }
}
