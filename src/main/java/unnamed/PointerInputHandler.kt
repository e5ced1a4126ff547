/*
 * Turns tap gestures into press interactions. On each press, a coroutine in scope cancels any
 * press still held in pressState and emits a new one. The handler then waits for release, and a
 * second coroutine ends the held press with Release or Cancel. pressState carries the current
 * press between those coroutines. onTap calls whatever function releaseState holds at that moment.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerInputHandler(
    private val scope: CoroutineScope,
    private val pressState: MutableState<PressInteraction.Press?>,
    private val gestureCallback: MutableInteractionSource?,
    private val releaseState: MutableState<() -> Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                // Cancel a press that is still pending before starting a new one.
                scope.launch {
                    pressState.value?.let { oldRequest ->
                        val clearEvent = PressInteraction.Cancel(oldRequest)
                        gestureCallback?.emit(clearEvent)
                        // This is cleared even when gestureCallback is null, so the state never
                        // keeps a press that was cancelled.
                        pressState.value = null
                    }
                    val newRequest = PressInteraction.Press(offset)
                    gestureCallback?.emit(newRequest)
                    pressState.value = newRequest
                }
                val isConfirmed = tryAwaitRelease()
                scope.launch {
                    // This reads the press that is current when the coroutine runs. If it is null,
                    // nothing is emitted.
                    pressState.value?.let { request ->
                        val event = if (isConfirmed) {
                            // tryAwaitRelease returned true, so the pointer was lifted rather than
                            // the gesture being cancelled.
                            PressInteraction.Release(request)
                        } else {
                            PressInteraction.Cancel(request)
                        }
                        gestureCallback?.emit(event)
                        // Clearing it lets the next press start without emitting an extra Cancel.
                        pressState.value = null
                    }
                }
            },
            onTap = { releaseState.value() }
        )
    }
}
