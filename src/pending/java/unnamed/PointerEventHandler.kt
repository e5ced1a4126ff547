/*
 * Builds the press, gesture and cancel tasks for target and runs them through PointerInputLoop
 * inside coroutineScope, which returns only once its child coroutines finish.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerEventHandler(
    private val target: PointerInputTarget
) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope) {
        val onPressTask = if (target.enabled && target.pressHandler != null) PointerPressTask(target, 0) else null
        val onGestureTask: suspend (PointerChange, PackedOffset) -> Unit = { pointer, point ->
            if (target.enabled) {
                target.interactionSource?.let { source ->
                    coroutineScope(PressInteractionTask(pointer, point, source, target))
                }
            }
        }
        val onCancelTask = PointerCancelTask(target)
        coroutineScope(PointerInputLoop(scope, onGestureTask, onPressTask, null, onCancelTask))
    }
}
