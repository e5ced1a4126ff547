/*
 * Follows one pointer until its summed horizontal movement passes the touch slop, then passes the
 * movement beyond the slop to onDrag. It returns the change once onDrag consumes it. It returns
 * null if the pointer is missing or not pressed, if the change is consumed first, or if every
 * pointer lifts.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.math.abs
import kotlin.math.sign

val dragScale = 0.125f / 18f

suspend fun detectDrag(
    scope: AwaitPointerEventScope,
    pointerId: PointerId,
    pointerType: Int,
    onDrag: (PointerInputChange, Float) -> Unit
): PointerInputChange? {
    val pointerInputChange = scope.currentEvent.changes.firstOrNull { it.id == pointerId }
    if (pointerInputChange == null || !pointerInputChange.pressed) {
        return null
    }

    val viewConfiguration = scope.viewConfiguration
    // When pointerType is 2, the slop is scaled by dragScale: a touchSlop of 18 becomes 18 × 0.125
    // / 18 = 0.125.
    val touchSlop = if (pointerType == 2) {
        viewConfiguration.touchSlop * dragScale
    } else {
        viewConfiguration.touchSlop
    }

    var orientation = pointerId
    var dragSlop = 0f

    while (true) {
        val pointerEvent = scope.awaitPointerEvent(PointerEventPass.Main)

        val c =
            pointerEvent.changes.firstOrNull { it.id == orientation }!!

        when {
            c.isConsumed -> {
                break
            }

            c.changedToUpIgnoreConsumed() -> {
                val firstOrNull = pointerEvent.changes.firstOrNull { it.pressed }
                if (firstOrNull == null) {
                    break
                } else {
                    // If the tracked pointer lifts while another pointer stays pressed, tracking
                    // moves to that pointer and dragSlop keeps its value.
                    orientation = firstOrNull.id
                }
            }

            else -> {
                val previousPosition: Float = c.position.x - c.previousPosition.x;
                dragSlop += previousPosition
                if (abs(dragSlop) < touchSlop) {
                    // Waits for the Final pass so that a consumption made by other handlers shows
                    // on c before the check below.
                    scope.awaitPointerEvent(PointerEventPass.Final)
                    if (c.isConsumed) {
                        break
                    }
                } else {
                    val initial: Float =
                        dragSlop - sign(dragSlop) * touchSlop;
                    onDrag.invoke(c, initial)
                    if (c.isConsumed) {
                        return c
                    }
                    // If onDrag did not consume the change, the sum restarts from zero and the
                    // loop keeps waiting.
                    dragSlop = 0.0f
                }
            }
        }
    }

    return null;
}
