/*
 * Animates the sheet controller to HalfExpanded, but only when its draggable anchors define a
 * position for that state; otherwise run returns at once.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Class: HalfExpandSheetAction
class HalfExpandSheetAction(val sheetController: SheetState2) {
    suspend fun run() {
        if (sheetController.anchoredDraggableState.anchors.hasPositionFor(ExpandState.HalfExpanded)) {
            suspendCoroutineUninterceptedOrReturn<Any?> { SheetState2.animateTo(sheetController, ExpandState.HalfExpanded, it) }
        }
    }
}
