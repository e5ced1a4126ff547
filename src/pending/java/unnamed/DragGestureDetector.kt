/*
 * Awaits a pointer change past touchSlop and returns Drag only when a change arrived and
 * startPosition holds a specified offset. Otherwise the current event's first change decides: an
 * up is consumed and yields Up, anything else Cancel.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun ActionItem.awaitDrag(
    touchSlop: Long,
    startPosition: Ref.LongRef,
): DragOutcome {
    val initialDown = SpeedCalculator.awaitPointerChange(this, touchSlop, SlopCallback(1, startPosition))

    // With the sign bits masked off, 0x7FC000007FC00000 is the packed (NaN, NaN) offset.
    if (initialDown != null && (startPosition.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        return DragOutcome.Drag
    } else {
        val change = ListUtils.first(currentEvent().changes)

        return if (TextSelectionFactory.isUp(change)) {
            change.consume()
            DragOutcome.Up
        } else {
            DragOutcome.Cancel
        }
    }
}
