/*
 * Handles only keys listed in ProgressRingStyle.RING_SIZES and returns false for all other keys so
 * they pass on. A key down launches press, and a key up launches release and then calls onDismiss.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyEventHandler3(
  private val scope: CoroutineScope,
  private val onDismiss: (() -> Unit)?,
  val viewModel: GestureCallback,
  val callback: SelectEvent?,
  val pressed: MutableState<Boolean>,
) : (KeyEventValue) -> Boolean {
  override fun invoke(p1: KeyEventValue): Boolean {
    if (p1.keyEvent.keyCode !in ProgressRingStyle.RING_SIZES) {
      return false
    }
    val keyEvent = p1.keyEvent
    when (keyEvent.action) {
      KeyEvent.ACTION_UP -> {
        // If pressed is set, the key up only clears the flag and consumes the event, with no
        // release and no dismiss.
        if (pressed.value) {
          pressed.value = false
          return true
        }
        scope.launch { viewModel.release(callback) }
        onDismiss?.invoke()
      }

      KeyEvent.ACTION_DOWN -> {
        // Held keys repeat with repeatCount above 0, so press fires once per hold.
        if (keyEvent.repeatCount == 0) {
          scope.launch { viewModel.press(callback) }
        }
      }
    }
    return true
  }
}
