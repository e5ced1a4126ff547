/*
 * Loops forever over pointer events on the main pass and routes each event to at most one
 * callback: the scale callback in scale mode, or else the point callback with a position or null.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal class DragGestureHandler(
    private val state: ChartState,
    private val onScale: ((Float, PackedOffset) -> Unit)?,
    private val onEvent: ((PackedPoint?) -> Unit)?
) : PointerInputEventHandler {
    override suspend fun invoke(scope: InputScope) {
        scope.runWith {
            while (true) {
                val event = awaitPointerEvent(EventPass.Main)
                val eventType = event.eventType
                val changes = event.changes

                when {
                    // The scale factor is 1 minus a tenth of the vertical scroll delta, so a delta
                    // of 2 gives 0.8 and a delta of -1 gives 1.1.
                    eventType == 6 && state.scaleMode && onScale != null -> onScale.invoke(
                        1f - cg3.P(changes).scrollDelta.y.toFloat() * 0.1f,
                        PackedOffset(cg3.P(changes).position)
                    )

                    // Reached only when the scale branch did not match, so a type-6 event outside
                    // scale mode falls into else and is dropped.
                    onEvent != null -> when (eventType) {
                        1 -> onEvent.invoke(PackedPoint(cg3.P(changes).position))
                        2 -> onEvent.invoke(null)
                        3 -> if (!state.scaleMode) {
                            onEvent.invoke(PackedPoint(cg3.P(changes).position))
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
